package app.api;

import proto.MessageBuilder;
import proto.Message2;

/**
 * Builds a new message for a numeric type. Each call returns a fresh instance.
 */
public final class DtoFactory implements MessageBuilder {

    /**
     * Fixed at construction, so one factory always builds the same class.
     */
    public final int type;

    public DtoFactory(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        // Types 0 through 28 each map to their own class. Any other value, including negatives,
        // builds a NearbyPlacesRequest instead of failing.
        switch (type) {
            case 0:
                return new FactoryMessage0();
            case 1:
                return new FactoryMessage1();
            case 2:
                return new FactoryMessage2();
            case 3:
                return new FactoryMessage3();
            case 4:
                return new FactoryMessage4();
            case 5:
                return new FactoryMessage5();
            case 6:
                return new FactoryMessage6();
            case 7:
                return new FactoryMessage7();
            case 8:
                return new FactoryMessage8();
            case 9:
                return new FactoryMessage9();
            case 10:
                return new FactoryMessage10();
            case 11:
                return new FactoryMessage11();
            case 12:
                return new FactoryMessage12();
            case 13:
                return new FactoryMessage13();
            case 14:
                return new FactoryMessage14();
            case 15:
                return new FactoryMessage15();
            case 16:
                return new FactoryMessage16();
            case 17:
                return new FactoryMessage17();
            case 18:
                return new FactoryMessage18();
            case 19:
                return new FactoryMessage19();
            case 20:
                return new FactoryMessage20();
            case 21:
                return new FactoryMessage21();
            case 22:
                return new FactoryMessage22();
            case 23:
                return new FactoryMessage23();
            case 24:
                return new FactoryMessage24();
            case 25:
                return new FactoryMessage25();
            case 26:
                return new FactoryMessage26();
            case 27:
                return new FactoryMessage27();
            case 28:
                return new FactoryMessage28();
            default:
                return new NearbyPlacesRequest();
        }
    }
}
