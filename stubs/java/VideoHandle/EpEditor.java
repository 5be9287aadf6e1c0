/*
 * Stand-in for EpMedia's EpEditor (VideoHandle, JitPack, not served; an ffmpeg wrapper). There is no
 * codec work on the JVM: each edit runs on the calling thread and writes its (first) input video to
 * the output unchanged, then reports progress 1 and success; a missing input reports failure. The
 * size, rate, volumes and ffmpeg options asked for are not applied.
 */
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public class EpEditor {

    public static class OutputOption {
        final String outPath;
        public int frameRate;
        public int bitRate;
        private int width;
        private int height;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** joins the videos one after the other */
    public static void merge(List<EpVideo> epVideos, OutputOption outputOption, OnEditorListener listener) {
        copy(epVideos.isEmpty() ? null : epVideos.get(0).getVideoPath(), outputOption.outPath, listener);
    }

    /** mixes the music into the video's sound at the two volumes */
    public static void music(String videoIn, String audioIn, String output, float videoVolume, float audioVolume, OnEditorListener listener) {
        copy(videoIn, output, listener);
    }

    /** runs an ffmpeg command ("-i input … output"); duration is the input's length, for progress */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        String[] parts = cmd.trim().split(" ");
        String input = null;
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].equals("-i")) {
                input = parts[i + 1];
            }
        }
        copy(input, parts[parts.length - 1], listener);
    }

    private static void copy(String input, String output, OnEditorListener listener) {
        if (input == null || !new File(input).isFile()) {
            listener.onFailure();
            return;
        }
        try {
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
