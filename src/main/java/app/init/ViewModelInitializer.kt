package app.init

/**
 * The view-model initializers of the captcha screens under the name their factories use: kind 11
 * builds the passive captcha view model from its creation extras, kind 22 the warmer's.
 */
typealias ViewModelInitializer = ui.challenge.CaseDispatcher
