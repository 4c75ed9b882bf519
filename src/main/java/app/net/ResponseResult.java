package app.net;

/** What a synchronous request of the upload client hands back to the thread that waits for it. */
public class ResponseResult {
}
