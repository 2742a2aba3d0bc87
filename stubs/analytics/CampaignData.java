// Stand-in for Google Analytics' campaign hit data: the utm fields and ad click ids of an install
// campaign.
package analytics;

public final class CampaignData {
    public String content;
    public String medium;
    public String name;
    public String source;
    public String term;
    public String id;
    public String adNetworkId;
    public String gclid;
    public String dclid;
    public String aclid;
}
