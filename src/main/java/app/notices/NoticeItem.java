package app.notices;

import app.model.TariffNotice;

/** A tariff's notice as a list shows it under its service class. */
public final class NoticeItem {
    public final TariffNotice notice;

    public NoticeItem(TariffNotice notice) {
        this.notice = notice;
    }
}
