package stubserver;

/**
 * Server replacement methods: login, profile, avatar, nickname, messages, version, pay password, about us, feedback.
 */
class MineMethods {
    static void register(ApiServer server) {
    }
}
