package com.talrono.shield;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Root check that treats the device as rooted only when the su binary at a fixed path can be run.
 */
class RootChecker {

    public static boolean isRooted() {
        return hasSuBinary();
    }

    private static boolean hasSuBinary() {
        final String SU_BINARY = "/system/bin/su";

        Process process = null;
        try {
            process = new ProcessBuilder().command(SU_BINARY).redirectErrorStream(false).start();
            // Give an interactive shell a command and end its input so it prints and exits.
            try (OutputStream stdin = process.getOutputStream()) {
                stdin.write("id\nexit\n".getBytes());
            } catch (IOException ignored) {
                // su may already have exited without reading input.
            }
            // Rooted only if su starts and prints at least one stdout line.
            return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
        } catch (IOException e) {
            // If su cannot be started, the device counts as not rooted.
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

}
