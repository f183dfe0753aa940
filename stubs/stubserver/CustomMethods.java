package stubserver;

/**
 * Server replacement methods: tailors and tailor bookings.
 */
class CustomMethods {
    static void register(ApiServer server) {
    }
}
