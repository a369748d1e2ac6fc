/*
 * A final class with only package-private long fields and no methods, so classes in package
 * unnamed read and write the fields directly. A new instance has every field at zero, the Java
 * default, until code assigns them. Nothing here synchronizes access, so one instance shared
 * between threads needs outside coordination. There is no copy method, so duplicating a state
 * means assigning each field.
 */
package unnamed;

/**
 * The words that the four Permutation classes read and rewrite in place. Nothing else uses it.
 */
final class SpongeState {
    /**
     * Every field is an independent 64-bit value. Arithmetic on them wraps on overflow without an
     * error, as Java long does.
     */
    long A, B, D, E, F, G, H, I, J, K, L, M;
    long N, O, P, Q, R, S, T, U, V, W, Y, Z;
    long a, aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL;
    long aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    long aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj;
    long ak, al, am, an, ao, ap, aq, ar, as, at, au, av;
    long aw, ax, ay, az, b, bA, bB, bC, bD, bE, bG, bH;
    long bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
    long bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    long bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br;
    long bs, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD;
    long cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci;
    long cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    long cv, cw, cx, cy, cz, d, e, g, h, i, j, k;
    long l, m, n, o, p, q, r, s, t, v, w, w0;
    /**
     * The numbered names are not contiguous (w83 is followed by w85), so code must use each name
     * exactly as declared and cannot assume a run of suffixes.
     */
    long w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12;
    long w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24;
    long w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36;
    long w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48;
    long w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60;
    long w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72;
    long w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w85;
    long w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97;
    long w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109;
    long w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121;
    long w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133;
    long w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145;
    long w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157;
    long w158, w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169;
    /**
     * word0 to word178 follow the same rule, and several suffixes, such as word38, are not
     * declared.
     */
    long w170, w171, word0, word1, word2, word3, word4, word5, word6, word7, word8, word9;
    long word10, word11, word12, word13, word14, word15, word16, word17, word18, word19, word20, word21;
    long word22, word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33;
    long word34, word35, word36, word37, word39, word40, word41, word43, word45, word46, word47, word48;
    long word49, word50, word52, word53, word54, word55, word56, word57, word58, word59, word60, word61;
    long word62, word63, word64, word65, word66, word67, word68, word69, word70, word71, word72, word73;
    long word74, word75, word76, word77, word78, word79, word80, word81, word82, word83, word84, word85;
    long word86, word87, word88, word89, word90, word91, word92, word93, word94, word95, word96, word97;
    long word98, word99, word100, word101, word102, word103, word104, word105, word106, word107, word108, word109;
    long word110, word111, word112, word113, word114, word115, word116, word117, word118, word119, word120, word121;
    long word122, word123, word124, word125, word126, word127, word128, word129, word130, word131, word132, word133;
    long word134, word135, word136, word137, word138, word139, word140, word141, word142, word143, word144, word145;
    long word146, word147, word148, word149, word150, word151, word152, word153, word154, word155, word156, word157;
    long word158, word159, word160, word161, word162, word163, word164, word165, word166, word167, word168, word169;
    /**
     * The x series likewise skips suffixes such as x12, and y and z close the list.
     */
    long word170, word171, word172, word173, word174, word175, word176, word177, word178, x, x0, x1;
    long x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x13, x14;
    long x15, x16, x17, x18, x19, x20, x21, x22, x23, x24, x25, x26;
    long x27, x28, x29, x31, x32, x33, x34, x35, x36, x37, x38, x39;
    long x40, x41, x42, x44, x45, x47, x48, x49, x50, x52, x53, x54;
    long x56, x57, x58, x59, x60, x61, x62, x63, x64, x65, x66, x67;
    long x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79;
    long x80, x81, x82, x84, x85, x86, x87, x88, x89, x91, x92, x93;
    long x94, x95, x96, x97, x98, x99, x100, x101, x102, x103, x104, x105;
    long x106, x107, x108, x110, x111, x112, x113, x114, x115, x116, x117, x118;
    long x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x130;
    long x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142;
    long x143, x144, x145, x146, x147, x149, x150, x151, x152, x153, x154, x155;
    long x157, x158, x159, x160, x161, x162, x163, x164, y, z;
}
