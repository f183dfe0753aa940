package stubserver;

/**
 * Server replacement methods: orders: show, list, cancel, confirm, pay by balance or WeChat.
 */
class OrderMethods {
    static void register(ApiServer server) {
    }
}
