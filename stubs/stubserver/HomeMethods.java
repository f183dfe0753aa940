package stubserver;

/**
 * Server replacement methods: the home page and the shop picker (user.index, user.location).
 */
class HomeMethods {
    static void register(ApiServer server) {
    }
}
