package bindings

/**
 * The kinds of view binding that a screen contract hands out, under the names the contracts use.
 */
typealias ItemGroupBase = ui.FieldGroup
typealias ViewHolderBase = app.form.BaseViewHolder
typealias ValueItemBase = ui.ValueControl
typealias TextWidgetBase = app.form.TextViewWidget
typealias BindingBase = app.form.BackButtonBinding
