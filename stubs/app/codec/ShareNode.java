package app.codec;

/** Stand-in for the node a share state points at (ShareState.target); no caller reads it. */
public class ShareNode {
}
