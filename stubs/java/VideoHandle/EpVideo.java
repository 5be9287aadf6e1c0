/* Stand-in for EpMedia (VideoHandle, JitPack, not served): one input video of an edit. */
package VideoHandle;

public class EpVideo {
    private final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
