package stubserver;

/**
 * Server replacement methods: body-data fields, saved body data and its commit.
 */
class BodyDataMethods {
    static void register(ApiServer server) {
    }
}
