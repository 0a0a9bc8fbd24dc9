/*
 * Holds one shared composable lambda that draws the home screen content. It is built once as a
 * static field by wrapping the Lambda subclass's INSTANCE with composableLambdaInstance under key
 * 1957276444, and the getter hands out that field.
 */
package com.ralteza.androidtv.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ralteza.presentation.tv.features.home.TvHomeScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$TvHomeActivityKt {
    public static final ComposableSingletons$TvHomeActivityKt INSTANCE = new ComposableSingletons$TvHomeActivityKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1957276444,
            false, ComposableSingletons$TvHomeActivityKt$1.INSTANCE);

    /**
     * Each call returns the same static lambda object rather than building a new one.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$TV__DEV_V_1_9_4__11__11_smartTVClubRelease() {
        return lambda_1;
    }
}

// Shows the home screen content with its default arguments.
final class ComposableSingletons$TvHomeActivityKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$TvHomeActivityKt$1 INSTANCE = new ComposableSingletons$TvHomeActivityKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry point unboxes the flags, delegates to the typed overload and returns
        // Unit as Function2 requires.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the flags masked with 0xb equal 2 and the composer reports it may skip, the whole
        // group is skipped and nothing is redrawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while tracing is active, under the same key as the
            // lambda instance, and each start is paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1957276444, changed, -1,
                        "com.ralteza.androidtv.ui.home.ComposableSingletons$TvHomeActivityKt.lambda-1.<anonymous> (TvHomeActivity.kt:66)");
            }
            TvHomeScreenContentKt.HomeScreenTVContent(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$TvHomeActivityKt$1() {
        // Arity two matches the composer and flags parameters of Function2.
        super(2);
    }
}
