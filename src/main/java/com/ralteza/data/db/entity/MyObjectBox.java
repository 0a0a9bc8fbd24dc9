/*
 * Registers nine entity types with the ObjectBox store and describes their schema in a binary
 * model. builder() passes the model bytes from getModel() into a new BoxStoreBuilder, then
 * registers each entity's EntityInfo singleton. getModel() sets the model-wide "last" id and uid
 * pairs, then calls one helper per entity. Each helper declares an entity and its properties on a
 * shared ModelBuilder and closes it. Every id and uid here must agree with the matching EntityInfo
 * class, as WeatherCityBoxEntity_ and WeatherCountryBoxEntity_ show for their entities.
 */
package com.ralteza.data.db.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {


    /**
     * Returns a builder that is not yet built, so the caller can still set store options before
     * building. Each of the nine entities registered here has a matching buildEntity... call in
     * getModel(). Adding an entity needs both the model helper and the registration.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs again on every builder() call, so the model bytes are rebuilt each time
        // rather than cached.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ChannelBoxEntity_.__INSTANCE);
        builder.entity(ChannelCategoryBoxEntity_.__INSTANCE);
        builder.entity(WeatherCityBoxEntity_.__INSTANCE);
        builder.entity(WeatherCountryBoxEntity_.__INSTANCE);
        builder.entity(XtreamCategoryBoxEntity_.__INSTANCE);
        builder.entity(XtreamChannelBoxEntity_.__INSTANCE);
        builder.entity(XtreamMovieBoxEntity_.__INSTANCE);
        builder.entity(XtreamSeriesBoxEntity_.__INSTANCE);
        builder.entity(XtreamSeriesEpisodeBoxEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Returns the whole schema as the byte array produced by ModelBuilder.build(), which is what
     * the BoxStoreBuilder constructor takes.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals the id and uid of XtreamSeriesEpisodeBoxEntity, whose id 14 is the
        // highest of the nine entity ids (5, 6, 7, 8, 9, 11, 12, 13, 14).
        modelBuilder.lastEntityId(14, 2859779234115572375L);
        // This pair equals the index on ChannelBoxEntity.channelsID. Index id 1, on
        // XtreamChannelBoxEntity.channelId, is the only other index declared.
        modelBuilder.lastIndexId(2, 1788160253557323313L);
        // Both values are zero because no entity in this model declares a relation.
        modelBuilder.lastRelationId(0, 0L);

    // All helpers share one ModelBuilder, and each ends its entity with entityDone() before the
    // next begins. build() is called only after the last helper.
    buildEntityChannelBoxEntity(modelBuilder);
    buildEntityChannelCategoryBoxEntity(modelBuilder);
    buildEntityWeatherCityBoxEntity(modelBuilder);
    buildEntityWeatherCountryBoxEntity(modelBuilder);
    buildEntityXtreamCategoryBoxEntity(modelBuilder);
    buildEntityXtreamChannelBoxEntity(modelBuilder);
    buildEntityXtreamMovieBoxEntity(modelBuilder);
    buildEntityXtreamSeriesBoxEntity(modelBuilder);
    buildEntityXtreamSeriesEpisodeBoxEntity(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * ChannelBoxEntity has entity id 5. Its lastPropertyId pair (21) is the same id and uid given
     * to localFavorite, the highest of its 21 property ids.
     */
    private static void buildEntityChannelBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChannelBoxEntity");
        // Every id() call pairs a small local id with a 64-bit uid; that pair identifies the
        // entity or property in the stored schema.
        entityBuilder.id(5, 6134873814772378177L).lastPropertyId(21, 5489415469642655909L);
        // The second argument of property() is a type code. The EntityInfo classes show long as 6,
        // int as 5, String as 9 and double as 8. Flag 1 appears only on properties named "id",
        // which those classes create with the id marker set to true.
        entityBuilder.property("id", 6).id(1, 7135271678452861769L).flags(1);
        // Flag 8 appears only together with indexId. The index pair here is the one recorded as
        // lastIndexId in getModel().
        entityBuilder.property("channelsID", 5).id(2, 2177306849234531634L).flags(8).indexId(2, 1788160253557323313L);
        entityBuilder.property("categoryName", 9).id(3, 7785641634050907791L);
        entityBuilder.property("playListName", 9).id(4, 2222296424666032183L);
        entityBuilder.property("epg", 9).id(5, 6091615553081107624L);
        entityBuilder.property("historyMin", 5).id(6,2332878903219837196L);
        entityBuilder.property("historyType", 5).id(7,7020145790908383767L);
        entityBuilder.property("index", 5).id(8,1016245603260337172L);
        entityBuilder.property("logo", 9).id(9, 4704049335660136309L);
        entityBuilder.property("channelsName", 9).id(10, 8028417509314895314L);
        entityBuilder.property("parentCode", 9).id(11, 1737449316224619590L);
        entityBuilder.property("timeShift", 5).id(12,8797538162755609207L);
        entityBuilder.property("url", 9).id(13, 4304746720929619607L);
        entityBuilder.property("isFavorite", 1).id(14, 1306848025922703575L);
        entityBuilder.property("epgTitle", 9).id(15, 2754979993338203268L);
        entityBuilder.property("epgStart", 9).id(16, 2552120118666017641L);
        entityBuilder.property("epgStop", 9).id(17, 3219227642478319529L);
        entityBuilder.property("own", 1).id(18, 5452359237988172825L);
        entityBuilder.property("content", 9).id(19, 6428670476784096555L);
        entityBuilder.property("mostViewed", 5).id(20, 6282787383191485872L);
        entityBuilder.property("localFavorite", 1).id(21, 5489415469642655909L);
        entityBuilder.entityDone();
    }

    /**
     * ChannelCategoryBoxEntity has entity id 6. Its ten properties use ids 1 to 10 in listing
     * order, and lastPropertyId matches pinNumber.
     */
    private static void buildEntityChannelCategoryBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChannelCategoryBoxEntity");
        entityBuilder.id(6, 5604693672959379743L).lastPropertyId(10, 2801599136070298952L);
        entityBuilder.property("id", 6).id(1, 5019424168391745050L).flags(1);
        entityBuilder.property("categoryId", 5).id(2, 2801083853966531110L);
        entityBuilder.property("categoryName", 9).id(3, 4510792200310881792L);
        entityBuilder.property("playlistName", 9).id(4, 9193384842821525389L);
        entityBuilder.property("count", 5).id(5, 8716958856666689429L);
        entityBuilder.property("isPinned", 1).id(6, 2755370688064497276L);
        entityBuilder.property("mostViewed", 5).id(7, 5399017306828522213L);
        entityBuilder.property("newName", 9).id(8, 2987426010388746481L);
        entityBuilder.property("isDeleted", 1).id(9, 6426487547636930573L);
        entityBuilder.property("pinNumber", 9).id(10, 2801599136070298952L);
        entityBuilder.entityDone();
    }

    /**
     * WeatherCityBoxEntity_ mirrors this block: its __ENTITY_ID is 7, and its Property objects use
     * model ids 1 to 6 in this same order. If only one side changes, the two disagree.
     */
    private static void buildEntityWeatherCityBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WeatherCityBoxEntity");
        entityBuilder.id(7, 6125712910770305429L).lastPropertyId(6, 2129100275925146197L);
        entityBuilder.property("id", 6).id(1, 25433319739081262L).flags(1);
        entityBuilder.property("cityId", 5).id(2, 2470652671491229846L);
        entityBuilder.property("countryId", 5).id(3, 5423946437781197131L);
        entityBuilder.property("name", 9).id(4, 8304131041623714256L);
        // Type code 8 is used for latitude and longitude, which WeatherCityBoxEntity_ declares as
        // double.class.
        entityBuilder.property("latitude", 8).id(5, 2820089529733235463L);
        entityBuilder.property("longitude", 8).id(6, 2129100275925146197L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 13 matches WeatherCountryBoxEntity_.__ENTITY_ID. lastPropertyId 4 is the id and
     * uid of countryCode.
     */
    private static void buildEntityWeatherCountryBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WeatherCountryBoxEntity");
        entityBuilder.id(13, 4871909876434163861L).lastPropertyId(4, 6014263904387651682L);
        entityBuilder.property("id", 6).id(1, 2437255498220949118L).flags(1);
        entityBuilder.property("countryId", 5).id(2, 6990499408642055662L);
        entityBuilder.property("name", 9).id(3, 4642411172494180219L);
        entityBuilder.property("countryCode", 9).id(4, 6014263904387651682L);
        entityBuilder.entityDone();
    }

    /**
     * XtreamCategoryBoxEntity has entity id 8 and seven properties with ids 1 to 7.
     */
    private static void buildEntityXtreamCategoryBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XtreamCategoryBoxEntity");
        entityBuilder.id(8, 3761604449815874156L).lastPropertyId(8, 4995735284983312149L);
        entityBuilder.property("id", 6).id(1, 2752485420265119069L).flags(1);
        entityBuilder.property("categoryId", 5).id(2, 3282565446010263719L);
        entityBuilder.property("categoryName", 9).id(3, 6969868801862915453L);
        entityBuilder.property("parentId", 5).id(4, 1987326023211654315L);
        entityBuilder.property("contentType", 5).id(5, 3508703288416654504L).flags(2);
        entityBuilder.property("mostViewed", 5).id(6, 8639277887424151427L);
        entityBuilder.property("pinNumber", 9).id(7, 2250210672543128926L);
        entityBuilder.entityDone();
    }

    /**
     * Property ids here do not follow listing order: streamId is 12 and mostViewed is 13, placed
     * among ids 1 to 11. lastPropertyId follows the highest, 13, which is mostViewed.
     */
    private static void buildEntityXtreamChannelBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XtreamChannelBoxEntity");
        entityBuilder.id(9, 8649664739679936941L).lastPropertyId(13, 8404119981395472205L);
        entityBuilder.property("id", 6).id(1, 8863426957962864515L).flags(1);
        // channelId uses index id 1, the lower of the two index ids in this model.
        entityBuilder.property("channelId", 5).id(2, 6221931480859255752L).flags(8).indexId(1, 2589323714726537564L);
        entityBuilder.property("title", 9).id(3, 8046726059408016608L);
        entityBuilder.property("img", 9).id(4, 6032886267907995392L);
        entityBuilder.property("index", 5).id(5, 139215490634768411L);
        entityBuilder.property("streamId", 5).id(12, 1430023585399471509L);
        entityBuilder.property("isFavorite", 1).id(7, 2938062851968865535L);
        entityBuilder.property("categoryId", 5).id(8, 7623983108304570702L);
        entityBuilder.property("mostViewed", 5).id(13, 8404119981395472205L);
        entityBuilder.property("epgTitle", 9).id(9, 2490940636782827732L);
        entityBuilder.property("epgStop", 9).id(10, 618487035785364936L);
        entityBuilder.property("epgStart", 9).id(11, 520399878005745909L);
        entityBuilder.entityDone();
    }

    /**
     * XtreamMovieBoxEntity has entity id 11 and sixteen properties. savedPosition uses code 6, the
     * same code as the long id, and lastPropertyId matches watchProgress at 16.
     */
    private static void buildEntityXtreamMovieBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XtreamMovieBoxEntity");
        entityBuilder.id(11, 4300239091613112036L).lastPropertyId(16, 5026619740181445572L);
        entityBuilder.property("id", 6).id(1, 2940548084831453304L).flags(1);
        entityBuilder.property("movieId", 5).id(2, 4983546094405388789L);
        entityBuilder.property("title", 9).id(3, 2447608887050185383L);
        entityBuilder.property("img", 9).id(4, 7438398377504529212L);
        entityBuilder.property("index", 5).id(5, 3257547053198581376L);
        entityBuilder.property("url", 9).id(6, 9052974978621090693L);
        entityBuilder.property("isFavorite", 1).id(7, 6967447322895940369L);
        entityBuilder.property("categoryId", 5).id(8, 6756889431700196708L);
        entityBuilder.property("epgTitle", 9).id(9, 6750089403688243641L);
        entityBuilder.property("epgStop", 9).id(10, 8222199311930712834L);
        entityBuilder.property("epgStart", 9).id(11, 2879728521737468978L);
        entityBuilder.property("rating", 9).id(12, 6933184234218146763L);
        entityBuilder.property("mostViewed", 5).id(13, 1267864970381958750L);
        entityBuilder.property("localFavorite", 1).id(14, 6355193813086348902L);
        entityBuilder.property("savedPosition", 6).id(15, 3771454164288847978L);
        entityBuilder.property("watchProgress", 7).id(16, 5026619740181445572L);
        entityBuilder.entityDone();
    }

    /**
     * XtreamSeriesBoxEntity has entity id 12 and seventeen properties in id order. lastPropertyId
     * matches currentEpisode at 17.
     */
    private static void buildEntityXtreamSeriesBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XtreamSeriesBoxEntity");
        entityBuilder.id(12, 8740292566387040563L).lastPropertyId(17, 6673632370444157558L);
        entityBuilder.property("id", 6).id(1, 2848686082784650484L).flags(1);
        entityBuilder.property("seriesId", 5).id(2, 2227651177669389215L);
        entityBuilder.property("title", 9).id(3, 312141194913376907L);
        entityBuilder.property("img", 9).id(4, 5480171658339259880L);
        entityBuilder.property("index", 5).id(5, 4407673705512488235L);
        entityBuilder.property("url", 9).id(6, 5465587273705910746L);
        entityBuilder.property("isFavorite", 1).id(7, 8021788510506536102L);
        entityBuilder.property("categoryId", 5).id(8, 5582277131519061633L);
        entityBuilder.property("epgTitle", 9).id(9, 8325900087529622258L);
        entityBuilder.property("epgStop", 9).id(10, 7405746491989965207L);
        entityBuilder.property("epgStart", 9).id(11, 3901078373549897725L);
        entityBuilder.property("rating", 9).id(12, 8207555598333544161L);
        entityBuilder.property("mostViewed", 5).id(13, 8535292119621494822L);
        entityBuilder.property("localFavorite", 1).id(14, 8356719809624870558L);
        entityBuilder.property("pinNumber", 9).id(15, 1762811397898632965L);
        entityBuilder.property("currentSeason", 9).id(16, 3020858950085109589L);
        entityBuilder.property("currentEpisode", 9).id(17, 6673632370444157558L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 14 is the one recorded by lastEntityId in getModel(), so a new entity would need a
     * higher id and a matching update there.
     */
    private static void buildEntityXtreamSeriesEpisodeBoxEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XtreamSeriesEpisodeBoxEntity");
        entityBuilder.id(14, 2859779234115572375L).lastPropertyId(5, 2476706518009347887L);
        entityBuilder.property("id", 6).id(1, 1544125696848045405L).flags(1);
        entityBuilder.property("episodeId", 5).id(2, 4567120234164304457L);
        entityBuilder.property("seriesId", 5).id(3, 9007454643422790939L);
        entityBuilder.property("savedPosition", 6).id(4, 2124984106529515883L);
        entityBuilder.property("watchProgress", 7).id(5, 2476706518009347887L);
        entityBuilder.entityDone();
    }
}
