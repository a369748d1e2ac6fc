/*
 * Declares one operation over two byte arrays, with no return value.
 */
package unnamed;

/**
 * One fixed pass over the words of a SpongeState; the four implementations keep no data of their
 * own.
 */
interface Permutation {
    void permute(byte[] first, byte[] second);
}
