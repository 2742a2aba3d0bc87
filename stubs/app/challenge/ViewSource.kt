// Stand-in for the 3-D Secure challenge host: where its views are inflated from.
package app.challenge

import android.view.LayoutInflater

interface ViewSource {
    val layoutInflater: LayoutInflater
}
