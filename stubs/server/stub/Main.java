/*
 * Starts the stand-in servers of stubs/ on this machine's loopback address, sharing one State: the
 * app's HTTP back end (BackendServer) on the given port (8080 when none is given, 0 for a free one)
 * and the IM server (ImServer) on the next port. The app reaches them when its one setting, the
 * system property qzhuli.server, holds the back end's base URL that this prints. With
 * -Dstub.admin=PHONE:PASSWORD an administrator account is made at the start (the developer
 * screen's admin login needs one); -Dstub.update=VERSION,FORCE,URL,MESSAGE is the update the back end
 * offers (BackendServer reads it at each check). Runs until stopped.
 */
package stub;

public final class Main {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        State state = new State();
        String admin = System.getProperty("stub.admin");
        if (admin != null && admin.contains(":")) {
            State.User user = state.addUser(admin.substring(0, admin.indexOf(':')), "管理员", admin.substring(admin.indexOf(':') + 1));
            user.admin = true;
        }
        BackendServer backend = new BackendServer(state).start(port);
        ImServer im = new ImServer().start(backend.port() + 1);
        backend.setImServer(im);
        System.out.println("[stub] back end at " + backend.url() + " (IM at " + im.url() + ")");
        System.out.println("[stub] point the app at it with -Dqzhuli.server=" + backend.url());
        Thread.currentThread().join();
    }
}
