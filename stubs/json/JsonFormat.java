package json;

/** Stand-in for kotlinx-serialization's Json format as a tree decoder is given it. */
public class JsonFormat {
}
