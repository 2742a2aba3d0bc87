package app.uploadconfig

import app.upload.UploadConfig
import labels.StatusLabels

/** The upload config whose status labels are the same in every context. */
class DefaultUploadConfig(private val labels: StatusLabels) : UploadConfig {
    override val statusStrings: UploadConfig.StatusStrings = UploadConfig.StatusStrings { labels }
}
