/*
 * Three identifier kinds, each with a short API name and a display label. ORDER_ID keeps the base
 * "order" and "Order ID", which the other two override.
 */
package model

enum class IdKind {
    SO_ID {
        override fun apiName(): String {
            return "so"
        }

        override fun toString(): String {
            return "SO ID"
        }
    },
    AWB_ID {
        override fun apiName(): String {
            return "awb"
        }

        override fun toString(): String {
            return "AWB ID"
        }
    },
    ORDER_ID;

    open fun apiName(): String {
        return "order"
    }

    override fun toString(): String {
        return "Order ID"
    }
}
