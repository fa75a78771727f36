// Stand-in for Cutter: runs code meant for one side; client and server share this process, so both run it.
package ru.justagod.cutter.invoke;

public final class Invoke {
    public static void server(Runnable code) {
        code.run();
    }

    public static void client(Runnable code) {
        code.run();
    }
}
