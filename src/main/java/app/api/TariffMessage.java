package app.api;

import java.util.List;

import proto.Message2;

/** A notice that a tariff carries: its kind and the fees (FeeValue) it tells of. Message id 11890. */
public final class TariffMessage implements Message2 {
    public NoticeType type;
    public List<FeeValue> fees;

    @Override
    public int getId() {
        return 11890;
    }
}
