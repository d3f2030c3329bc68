/*
 * Holds one shared Symbol labelled RESUME_TOKEN, created once when the class loads.
 */
package unnamed;

public final class ResumeTokens {
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
