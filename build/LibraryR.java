import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Writes the R class of each AAR from the ids that aapt gave the linked resource table, as the
 * Android build does for libraries: usage: java LibraryR.java APP_R_TXT AAR_DIR OUT_DIR SRC_DIR.
 * APP_R_TXT is aapt's --output-text-symbols file; each folder of AAR_DIR holds an AAR's R.txt
 * and AndroidManifest.xml. A package whose R is committed under SRC_DIR (4th argument) is left out.
 */
public class LibraryR {
    public static void main(String[] args) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], line);
        }
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Path.of(args[1]))) {
            for (Path dir : dirs) {
                Path symbols = dir.resolve("R.txt");
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (!Files.exists(symbols) || !Files.exists(manifest)) continue;
                String pkg = Files.readString(manifest).replaceAll("(?s).*package=\"([^\"]+)\".*", "$1");
                Map<String, StringBuilder> types = new TreeMap<>();
                for (String line : Files.readAllLines(symbols)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 4) continue;
                    String linked = app.get(p[1] + " " + p[2]);
                    // android:lStar is newer than the Android 10 framework: it was linked as lStar.
                    if (linked == null) linked = app.get(p[1] + " " + p[2].replace("_android_lStar", "_lStar"));
                    if (linked == null) continue;
                    String value = linked.split(" ", 4)[3];
                    types.computeIfAbsent(p[1], t -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                        .append(value).append(";\n");
                }
                if (types.isEmpty()) continue;
                if (Files.exists(Path.of(args[3], pkg.replace('.', '/'), "R.java"))) continue;
                StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
                types.forEach((type, body) -> out.append("  public static final class ").append(type)
                    .append(" {\n").append(body).append("  }\n"));
                Path file = Path.of(args[2], pkg.replace('.', '/'), "R.java");
                Files.createDirectories(file.getParent());
                Files.writeString(file, out.append("}\n").toString());
            }
        }
    }
}
