// Stand-in for the file downloader's (d.e.*) request Status.
package d.e;

public enum i {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
