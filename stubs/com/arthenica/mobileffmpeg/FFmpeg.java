// Stand-in for mobile-ffmpeg's FFmpeg: runs Debian's ffmpeg program with the given arguments and
// feeds its progress (out_time from -progress pipe:1) to the statistics callback.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /** Runs ffmpeg with these arguments and returns its exit code (255 when interrupted). */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner", "-nostats",
                "-loglevel", "error", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        Process process = null;
        try {
            // Runs a separate ffmpeg program and reads its progress from standard output;
            // mobile-ffmpeg runs FFmpeg in-process through its native library.
            process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // out_time_ms is given in microseconds, despite its name
                    if (line.startsWith("out_time_ms=") && line.substring(12).matches("\\d+")) {
                        StatisticsCallback callback = Config.statisticsCallback;
                        if (callback != null) {
                            callback.apply(new Statistics((int) (Long.parseLong(line.substring(12)) / 1000)));
                        }
                    }
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
            return 1;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
