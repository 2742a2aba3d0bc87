package countdown

import app.form.ValueBinding

/**
 * A screen with a countdown: the progress it shows.
 */
interface CountdownView {
    val progress: ValueBinding
}
