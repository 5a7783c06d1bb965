package unnamed;

/**
 * Command that runs a screen action for the download screen.
 */
final class ButtonAction extends Command {
	private final DownloadScreen screen;

	/**
	 * Constructs the button action.
	 * 
	 * @param screen
	 *           The download screen.
	 * 
	 * @param text
	 *           The command name as shown to the user.
	 */
	ButtonAction(final DownloadScreen screen, final String text) {
		super(text);
		this.screen = screen;
	}

	/**
	 * Runs the screen action when the command is triggered.
	 * 
	 * @param event
	 *           The command event.
	 */
	public void execute(final CommandEvent event) {
		// A new ScreenAction is created on every trigger, so no state is kept between presses.
		new ScreenAction(screen).run();
	}
}
