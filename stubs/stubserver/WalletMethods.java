package stubserver;

/**
 * Server replacement methods: points, top-ups and dry-cleaning orders.
 */
class WalletMethods {
    static void register(ApiServer server) {
    }
}
