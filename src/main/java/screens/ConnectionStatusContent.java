package screens;

import content.StepContent;

import i18n.LocalizationProvider;

import resource.ResourceProvider;

/**
 * The connection status step's content: its texts in the current language, the resources it
 * draws from and the scheduler its view updates run on.
 */
public final class ConnectionStatusContent implements StepContent {
    public final LocalizationProvider localization;
    public final ResourceProvider resources;
    public final z60.r_2 scheduler;

    public ConnectionStatusContent(LocalizationProvider localization, ResourceProvider resources, z60.r_2 scheduler) {
        this.localization = localization;
        this.resources = resources;
        this.scheduler = scheduler;
    }
}
