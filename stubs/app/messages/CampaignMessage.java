// Stand-in for Firebase In-App Messaging's campaign content (ThickContent; minified as
// app.messages.CampaignMessage): the message's content and whether it is a test campaign, which
// marks this device as a test device.
package app.messages;

public final class CampaignMessage {

    /** The kind of a message's details; the first four can be shown. */
    public enum Kind {
        BANNER,
        MODAL,
        IMAGE_ONLY,
        CARD,
        MESSAGEDETAILS_NOT_SET
    }

    /** A message's content. */
    public static final class Content {
        public final Kind kind;

        public Content(Kind kind) {
            this.kind = kind;
        }

        public Kind getKind() {
            return kind;
        }
    }

    public final Content content;
    public final boolean testCampaign;

    public CampaignMessage(Content content, boolean testCampaign) {
        this.content = content;
        this.testCampaign = testCampaign;
    }

    public Content getContent() {
        return content;
    }

    public boolean isTestDevice() {
        return testCampaign;
    }
}
