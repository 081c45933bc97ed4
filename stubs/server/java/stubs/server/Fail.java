// Stand-in for the app's backend: an error answer {"code":code,"msg":msg,"data":null} thrown by a route handler.
package stubs.server;

public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
