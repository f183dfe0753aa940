package stubserver;

/**
 * Server replacement methods: addresses, customisation details and order commit.
 */
class OrderMakingMethods {
    static void register(ApiServer server) {
    }
}
