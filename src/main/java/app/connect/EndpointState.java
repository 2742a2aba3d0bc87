/*
 * Tracks one endpoint's dialing flag, next retry time, and a backoff of 1, 3, 5, then 10 seconds.
 */
package app.connect;

import app.backoff.BackoffSchedule;

// 服务端连接状态追踪器
public final class EndpointState {
    public final BackoffSchedule backoffSchedule;
    public long retryAt;
    public boolean dialing;


    public EndpointState() {
        this.backoffSchedule = new BackoffSchedule(new long[]{1000L, 3000L, 5000L, 10000L});
    }
}
