/*
 * Command that, when executed, asks the shared Dialog instance to show its menu.
 */
package unnamed;

final class MenuAction extends Command {
    MenuAction(Dialog owner, String name, int id) {
        super(name, 3);
    }

    public final void execute(CommandEvent event) {
        Dialog.getInstance().showMenu();
    }
}
