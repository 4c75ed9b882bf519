/*
 * Defines five protobuf lite enums: card state, card type, extra content type, role and message
 * type. In each enum, forNumber is the single lookup behind the deprecated valueOf, the
 * EnumLiteMap adapter and the nested verifier, so changing a case there changes all three paths at
 * once. Each enum also has an UNRECOGNIZED constant with number -1. forNumber never returns it,
 * and calling getNumber on it throws.
 */
package com.zenranor.im.core;

import com.google.protobuf.Internal;

/**
 * Holds only the nested enums and keeps no state of its own.
 */
public final class MsgOuterClass {

    // ------------------------------------------------------------------------
    // 枚举：CardState
    // ------------------------------------------------------------------------
    public enum CardState implements Internal.EnumLite {
        Pending(0),
        Approved(1),
        Rejected(2),
        Expired(3),
        Completed(4),
        /**
         * forNumber(-1) returns null, not this constant, because its -1 matches no case in the
         * switch below.
         */
        UNRECOGNIZED(-1);

        /**
         * These constants repeat the numbers passed to the constructors above and can be used as
         * switch labels. Each must equal its constant's argument, or getNumber and these constants
         * will disagree.
         */
        public static final int Pending_VALUE = 0;
        public static final int Approved_VALUE = 1;
        public static final int Rejected_VALUE = 2;
        public static final int Expired_VALUE = 3;
        public static final int Completed_VALUE = 4;

        /**
         * Adapts forNumber to protobuf's EnumLiteMap interface. It keeps no table of its own, so
         * it always agrees with the switch below.
         */
        private static final Internal.EnumLiteMap<CardState> internalValueMap =
                new Internal.EnumLiteMap<CardState>() {
                    public CardState findValueByNumber(int number) {
                        return CardState.forNumber(number);
                    }
                };

        /**
         * Holds the wire number given in the constructor; getNumber is the only way to read it.
         */
        private final int value;

        CardState(int value) {
            this.value = value;
        }

        /**
         * This int overload sits beside the valueOf(String) that Java adds to every enum. It
         * shares forNumber's null result for unknown numbers, so valueOf(7) returns null.
         */
        @Deprecated
        public static CardState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant through explicit cases. For example, 3 gives Expired,
         * while 5 or -1 gives null, so callers must check for null before use.
         */
        public static CardState forNumber(int value) {
            switch (value) {
                case 0: return Pending;
                case 1: return Approved;
                case 2: return Rejected;
                case 3: return Expired;
                case 4: return Completed;
                default: return null;
            }
        }

        /**
         * Returns the one shared adapter, so every call yields the same object.
         */
        public static Internal.EnumLiteMap<CardState> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the singleton verifier, whose range check reuses forNumber.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return CardStateVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so this throws instead of returning -1. Every
            // other constant returns its constructor argument.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Checks whether a number names a defined constant. The private constructor leaves
         * INSTANCE as the only object.
         */
        public static final class CardStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CardStateVerifier();

            @Override
            public boolean isInRange(int value) {
                // True exactly for 0 to 4, since only those numbers reach a non-null case.
                return CardState.forNumber(value) != null;
            }

            private CardStateVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：CardType
    // ------------------------------------------------------------------------
    public enum CardType implements Internal.EnumLite {
        /**
         * Follows the same layout as CardState with numbers 0 to 2, so forNumber(3) returns null
         * and isInRange(3) is false.
         */
        CardGeneric(0),
        CardWorkflow(1),
        CardAuxiliary(2),
        UNRECOGNIZED(-1);

        public static final int CardGeneric_VALUE = 0;
        public static final int CardWorkflow_VALUE = 1;
        public static final int CardAuxiliary_VALUE = 2;

        private static final Internal.EnumLiteMap<CardType> internalValueMap =
                new Internal.EnumLiteMap<CardType>() {
                    public CardType findValueByNumber(int number) {
                        return CardType.forNumber(number);
                    }
                };

        private final int value;

        CardType(int value) {
            this.value = value;
        }

        @Deprecated
        public static CardType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, forNumber(1) gives CardWorkflow, and any negative number falls to default.
         */
        public static CardType forNumber(int value) {
            switch (value) {
                case 0: return CardGeneric;
                case 1: return CardWorkflow;
                case 2: return CardAuxiliary;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<CardType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CardTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            // As in every enum here, only UNRECOGNIZED throws; the three defined types return 0, 1
            // or 2.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class CardTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CardTypeVerifier();

            @Override
            public boolean isInRange(int value) {
                // True only for 0, 1 and 2.
                return CardType.forNumber(value) != null;
            }

            private CardTypeVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：ExtraContentType
    // ------------------------------------------------------------------------
    public enum ExtraContentType implements Internal.EnumLite {
        /**
         * UNKNOWN is a defined constant for number 0 and is distinct from UNRECOGNIZED.
         * forNumber(0) returns UNKNOWN, and getNumber on it returns 0 without throwing.
         */
        UNKNOWN(0),
        DOCUMENT_REFERENCE(1),
        EXTRA_CALENDAR(2),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_VALUE = 0;
        public static final int DOCUMENT_REFERENCE_VALUE = 1;
        public static final int EXTRA_CALENDAR_VALUE = 2;

        private static final Internal.EnumLiteMap<ExtraContentType> internalValueMap =
                new Internal.EnumLiteMap<ExtraContentType>() {
                    public ExtraContentType findValueByNumber(int number) {
                        return ExtraContentType.forNumber(number);
                    }
                };

        private final int value;

        ExtraContentType(int value) {
            this.value = value;
        }

        @Deprecated
        public static ExtraContentType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * A zero read from the wire resolves to UNKNOWN here, not to null.
         */
        public static ExtraContentType forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return DOCUMENT_REFERENCE;
                case 2: return EXTRA_CALENDAR;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ExtraContentType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ExtraContentTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class ExtraContentTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ExtraContentTypeVerifier();

            @Override
            public boolean isInRange(int value) {
                // isInRange(0) is true because UNKNOWN is a real entry; isInRange(3) is false.
                return ExtraContentType.forNumber(value) != null;
            }

            private ExtraContentTypeVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：Role
    // ------------------------------------------------------------------------
    public enum Role implements Internal.EnumLite {
        /**
         * Numbers 0 to 2 map to User, Assistant and Third; any other number, negative ones
         * included, has no constant.
         */
        User(0),
        Assistant(1),
        Third(2),
        UNRECOGNIZED(-1);

        public static final int User_VALUE = 0;
        public static final int Assistant_VALUE = 1;
        public static final int Third_VALUE = 2;

        private static final Internal.EnumLiteMap<Role> internalValueMap =
                new Internal.EnumLiteMap<Role>() {
                    public Role findValueByNumber(int number) {
                        return Role.forNumber(number);
                    }
                };

        private final int value;

        Role(int value) {
            this.value = value;
        }

        @Deprecated
        public static Role valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, forNumber(2) gives Third and forNumber(3) gives null.
         */
        public static Role forNumber(int value) {
            switch (value) {
                case 0: return User;
                case 1: return Assistant;
                case 2: return Third;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Role> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RoleVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class RoleVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new RoleVerifier();

            @Override
            public boolean isInRange(int value) {
                // Accepts only 0, 1 and 2, since UNRECOGNIZED is not reachable through forNumber.
                return Role.forNumber(value) != null;
            }

            private RoleVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：MsgType
    // ------------------------------------------------------------------------
    public enum MsgType implements Internal.EnumLite {
        /**
         * The ten defined kinds are numbered 0 to 9 in declaration order, so ordinal() equals the
         * wire number for each of them. UNRECOGNIZED is the exception, with ordinal 10 but number
         * -1, so only getNumber reliably gives the wire number.
         */
        Text(0),
        Picture(1),
        Voice(2),
        Redpacket(3),
        Auxiliary(4),
        File(5),
        StreamText(6),
        ChatDivider(7),
        RichText(8),
        Card(9),
        UNRECOGNIZED(-1);

        public static final int Text_VALUE = 0;
        public static final int Picture_VALUE = 1;
        public static final int Voice_VALUE = 2;
        public static final int Redpacket_VALUE = 3;
        public static final int Auxiliary_VALUE = 4;
        public static final int File_VALUE = 5;
        public static final int StreamText_VALUE = 6;
        public static final int ChatDivider_VALUE = 7;
        public static final int RichText_VALUE = 8;
        /**
         * Card_VALUE is 9, the highest defined number, so forNumber(10) falls to default and
         * returns null.
         */
        public static final int Card_VALUE = 9;

        private static final Internal.EnumLiteMap<MsgType> internalValueMap =
                new Internal.EnumLiteMap<MsgType>() {
                    public MsgType findValueByNumber(int number) {
                        return MsgType.forNumber(number);
                    }
                };

        private final int value;

        MsgType(int value) {
            this.value = value;
        }

        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, forNumber(6) gives StreamText and forNumber(8) gives RichText.
         */
        public static MsgType forNumber(int value) {
            switch (value) {
                case 0: return Text;
                case 1: return Picture;
                case 2: return Voice;
                case 3: return Redpacket;
                case 4: return Auxiliary;
                case 5: return File;
                case 6: return StreamText;
                case 7: return ChatDivider;
                case 8: return RichText;
                case 9: return Card;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MsgTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            // Code that serializes a MsgType taken from an unknown number must avoid this call,
            // since UNRECOGNIZED always throws here.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Accepts only 0 to 9. isInRange(-1) is false even though UNRECOGNIZED carries -1.
         */
        public static final class MsgTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new MsgTypeVerifier();

            @Override
            public boolean isInRange(int value) {
                return MsgType.forNumber(value) != null;
            }

            private MsgTypeVerifier() {}
        }

    }


}
