package unnamed;

/**
 * Holds a slot without showing anything.
 */
final class SeparatorCommand extends Command {
    SeparatorCommand() {
        // Empty text, so the slot shows nothing.
        super("");
    }
}
