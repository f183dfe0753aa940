package stubserver;

/**
 * Server replacement methods: categories, hot words, goods list and detail, favourites.
 */
class CatalogueMethods {
    static void register(ApiServer server) {
    }
}
