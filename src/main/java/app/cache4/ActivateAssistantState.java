package app.cache4;

/** One chunk of a resumable upload: its bytes while they are held, where they came from, its state (1: to send). */
public class ActivateAssistantState {
    public byte[] data;
    public String path;
    public int state = 1;
}
