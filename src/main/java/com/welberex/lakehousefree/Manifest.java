package com.welberex.lakehousefree;

public final class Manifest {
    public static final class permission {
        /**
         * The permission name keeps the com.welberex.lakehouse prefix, not lakehousefree.
         */
        public static final String C2D_MESSAGE="com.welberex.lakehouse.permission.C2D_MESSAGE";
    }
}
