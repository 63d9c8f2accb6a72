package data;

/** The stored play list source, encoded as the menu assigns it. */
public final class PlaylistData {
    public static String source = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQS6fBOkaJzOL0UatyZ4ywt6Amo73c5juAORlgZZK8Y8w";
}
