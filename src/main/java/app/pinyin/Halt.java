package app.pinyin;

/**
 * The upload zone CommonUtils2.scheduleTask hands to the DNS pre-fetch task with the token; the task
 * resolves the client's fixed config hosts, so it reads nothing of it.
 */
public class Halt {
}
