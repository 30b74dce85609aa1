package brinomex.com.brinomex.models.trustedmembers

/**
 * Receives the name and df id of a matching trusted member.
 */
interface TrustedMember {
        /**
         * Set the matching friend name
         * @param name the matching firend's name
         */
        fun setTrustedName(name: String)

        /**
         * Set the matching friend's df id
         * @param dfId the matching friend's df id
         */
        fun setTrustedDfId(dfId: String)
}
