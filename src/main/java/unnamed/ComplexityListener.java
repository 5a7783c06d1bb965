package unnamed;

/**
 * Keeps the highlight of the complexity choice on the level just chosen, so the highlighted row
 * and the radio mark name the level the new dictionary gets.
 */
final class ComplexityListener implements CommandListener {
    public final void onAction(CommandEvent event) {
        RadioGroup group = (RadioGroup) event.getSource();
        // Moves the highlight onto the chosen row, so highlight and radio mark agree.
        group.setSelectedIndex(group.getChosenIndex());
    }
}
