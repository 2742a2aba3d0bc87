package adapter;

/**
 * Command that a presenter sends to its view; a type only.
 */
public interface ViewCommand {
    /** The save option step's commands (see SaveOptionCommand). */
    SaveOptionCommand SET_SAVE_TITLE = SaveOptionCommand.SET_SAVE_TITLE;
    SaveOptionCommand SHOW_SAVE_OPTION = SaveOptionCommand.SHOW_SAVE_OPTION;
    SaveOptionCommand ENABLE_SAVE = SaveOptionCommand.ENABLE_SAVE;
    SaveOptionCommand REQUEST_PERSONAL_DATA_CONSENT = SaveOptionCommand.REQUEST_PERSONAL_DATA_CONSENT;
}
