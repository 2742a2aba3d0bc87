package integrationview

/**
 * The screen of a partner integration, opened at its link.
 */
interface IntegrationView
