/*
 * Applies one fixed, branch-free sequence of bitwise AND, OR, XOR and complement steps to the
 * words of the SpongeState given to the constructor, rewriting them in place. There are no shifts,
 * rotations or arithmetic, so each bit position of every result depends only on the same bit
 * position of the inputs: the method is one boolean circuit run in parallel across the word width.
 * Some words are updated as old ^ term and carry their earlier value forward, while others are
 * simply overwritten and hold intermediate values, and one word often plays both roles at
 * different points. Later steps read what earlier steps, and the previous call, left in the
 * fields, so the order of the steps cannot be changed.
 */
package unnamed;

/**
 * Package-private final Permutation whose whole behaviour is the permute method; it keeps no data
 * of its own besides the state reference, so two permuters built on the same SpongeState act on
 * the same words.
 */
final class StatePermuter implements Permutation {

	/**
	 * Set once by the constructor and only dereferenced afterwards; every step of permute reads
	 * and writes through this reference, so any other holder of the same object sees the changed
	 * words after each call.
	 */
	private SpongeState state;

	/**
	 * Keeps the caller's reference rather than copying the words, so caller and permuter share one
	 * SpongeState; a null argument is stored as is and only fails, with a NullPointerException, at
	 * the first field access inside permute.
	 */
	StatePermuter(SpongeState state) {

		this.state = state;

	}

	// Mixes the shared state words in place; neither byte array is read or written.
	@Override
	public final void permute(byte[] input, byte[] output) {

		// F is mixed first: these three steps build bK ^ (ci & ~(aD ^ aF)) in aF and XOR it into
		// F. In a lane with aD = 0, aF = 0, ci = 1, bK = 0 the term is 0 ^ (1 & 1) = 1 and F
		// flips; with aD = 1 instead, ci & ~1 is 0 and F keeps its bit. The aF read here is
		// whatever the previous call left in it, so successive calls are linked through this word.
		this.state.aF = this.state.aD ^ this.state.aF;
		this.state.aF = this.state.ci & ~this.state.aF;
		this.state.aF = this.state.bK ^ this.state.aF;
		this.state.F = this.state.aF ^ this.state.F;
		// With F updated, aF, bK, aD and s are reused for values built from it: p | F, al | F, F &
		// al and N & F & al. Each overwrites the earlier content, so bK had to be read by the F
		// step above before this point.
		this.state.aF = this.state.p | this.state.F;
		this.state.bK = this.state.al | this.state.F;
		this.state.aD = this.state.F & this.state.al;
		this.state.s = this.state.N & this.state.aD;
		// bZ holds al ^ F and bX becomes (al | F) ^ (N & ~(al ^ F)). For al = 1, F = 1, N = 0: al
		// ^ F = 0, N & ~0 = 0, so bX = 1 ^ 0 = 1.
		this.state.bZ = this.state.al ^ this.state.F;
		this.state.bX = this.state.N & ~this.state.bZ;
		this.state.bX = this.state.bK ^ this.state.bX;
		// The AND-then-XOR pair reduces to W = bZ & ~N, because x ^ (N & x) clears exactly the
		// lanes where N is set; with bZ = 1 and N = 1, W = 1 ^ 1 = 0.
		this.state.W = this.state.N & this.state.bZ;
		this.state.W = this.state.bZ ^ this.state.W;
		this.state.ce = this.state.N & ~this.state.bZ;
		this.state.aR = this.state.bZ ^ this.state.N;
		// ag keeps N & ~F, and cw becomes (al | F) ^ (N & F) using bK while it still holds al | F;
		// bK may only be overwritten after this read.
		this.state.ag = this.state.N & ~this.state.F;
		this.state.cw = this.state.N & this.state.F;
		this.state.cw = this.state.bK ^ this.state.cw;
		// bK is rebuilt as (F & al) ^ (N & F), which equals F & (al ^ N): with F = 1, al = 1, N =
		// 1 both parts are 1 and bK is 0. aD is read here while still holding F & al and is
		// reassigned to F & p right after.
		this.state.bK = this.state.N & this.state.F;
		this.state.bK = this.state.aD ^ this.state.bK;
		this.state.aD = this.state.F & this.state.p;
		// cx = al & ~F marks lanes where al is set and F is clear, so cz = cx | F equals al | F,
		// and cA becomes cx ^ (N & (al | F)); cy = N & ~cx is taken before cx changes.
		this.state.cx = this.state.al & ~this.state.F;
		this.state.cy = this.state.N & ~this.state.cx;
		this.state.cz = this.state.cx | this.state.F;
		this.state.cA = this.state.N & this.state.cz;
		this.state.cA = this.state.cx ^ this.state.cA;
		// bR absorbs al | F by XOR and so keeps its previous value mixed in; this must happen
		// before cz is reused on the next line.
		this.state.bR = this.state.cz ^ this.state.bR;
		// cz is reused as (al ^ F) ^ (N & (al | F)), reading bZ while it still holds al ^ F; cx
		// then narrows to N & ~cx and bZ is rebuilt as al ^ (N & F), so the old al ^ F no longer
		// exists after these steps.
		this.state.cz = this.state.N & this.state.cz;
		this.state.cz = this.state.bZ ^ this.state.cz;
		this.state.cx = this.state.N & ~this.state.cx;
		this.state.bZ = this.state.N & this.state.F;
		this.state.bZ = this.state.al ^ this.state.bZ;
		this.state.cB = this.state.N & ~this.state.F;
		// cC = F & ~al, and cD = F & ~cC collapses to F & al: with F = 1, al = 0 the first is 1
		// and the second 0; with F = 1, al = 1 it is the reverse. cy and aH both take cD by XOR
		// before cD is reused.
		this.state.cC = this.state.F & ~this.state.al;
		this.state.cD = this.state.F & ~this.state.cC;
		this.state.cy = this.state.cD ^ this.state.cy;
		this.state.aH = this.state.cD ^ this.state.aH;
		// cC ^ (N & ~cC) equals cC | N, since the added bits never overlap cC: with cC = 0, N = 1
		// the result is 1, and with cC = 1 the N term is masked to 0.
		this.state.cD = this.state.N & ~this.state.cC;
		this.state.cD = this.state.cC ^ this.state.cD;
		// cB, holding N & ~F, becomes (F & ~al) ^ (N & ~F); the two parts can never both be set in
		// one lane, as one needs F = 1 and the other F = 0, so the XOR acts as an OR.
		this.state.cB = this.state.cC ^ this.state.cB;
		// cE = F ^ (N & ~cC) and cF = cC ^ N finish the values built only from F, al and N. That
		// group (bK, bX, W, ce, aR, ag, cw, cx, cy, cz, cA, cB, cD, cE, cF, s) is left untouched
		// until V and ad have been updated, and is then combined with them.
		this.state.cE = this.state.N & ~this.state.cC;
		this.state.cE = this.state.F ^ this.state.cE;
		this.state.cF = this.state.cC ^ this.state.N;
		// bP absorbs y and the new bP drives cG = co ^ (O & ~(ak ^ (bP & bT))); bd absorbs cG and
		// L absorbs the new bd, so L moves by the whole new bd, not only by cG.
		this.state.bP = this.state.y ^ this.state.bP;
		this.state.cG = this.state.bP & this.state.bT;
		this.state.cG = this.state.ak ^ this.state.cG;
		this.state.cG = this.state.O & ~this.state.cG;
		this.state.cG = this.state.co ^ this.state.cG;
		this.state.bd = this.state.cG ^ this.state.bd;
		this.state.L = this.state.bd ^ this.state.L;
		// bq's own old value goes into the masked term: bq becomes az ^ (O & ~(bP ^ bq)) and is
		// cleared on G lanes; aZ, after absorbing the updated z, is then added and aL absorbs the
		// sum.
		this.state.bq = this.state.bP ^ this.state.bq;
		this.state.bq = this.state.O & ~this.state.bq;
		this.state.bq = this.state.az ^ this.state.bq;
		this.state.bq &= ~this.state.G;
		this.state.z = this.state.bP ^ this.state.z;
		this.state.aZ = this.state.z ^ this.state.aZ;
		this.state.bq = this.state.aZ ^ this.state.bq;
		this.state.aL = this.state.bq ^ this.state.aL;
		// a loses its bz lanes and feeds cn, whose new value enters bf = q ^ (ax & ~(cn ^ bf)),
		// which Q absorbs. This a is read again when t and at are mixed further down, before a is
		// next reassigned.
		this.state.a &= ~this.state.bz;
		this.state.cn = this.state.a ^ this.state.cn;
		this.state.bf = this.state.cn ^ this.state.bf;
		this.state.bf = this.state.ax & ~this.state.bf;
		this.state.bf = this.state.q ^ this.state.bf;
		this.state.Q = this.state.bf ^ this.state.Q;
		// From here Q, A and bu act as selectors: the usual shape is Q & X or Q & ~X, XOR with a
		// partner word, a mask by A and an OR with bu, so each lane's result is chosen by the bits
		// of Q, A and bu. bf is reused as bW ^ Q and is next read when ck is formed.
		this.state.bf = this.state.bW ^ this.state.Q;
		this.state.aC = this.state.Q & ~this.state.aC;
		// bL becomes A & ~(bV ^ (Q & bL)), reading bV before it is replaced by A & (n ^ (Q & ~I));
		// that in turn reads n before n becomes ah ^ (Q & Y), so reordering these steps would
		// change several results.
		this.state.bL = this.state.Q & this.state.bL;
		this.state.bL = this.state.bV ^ this.state.bL;
		this.state.bL = this.state.A & ~this.state.bL;
		this.state.bV = this.state.Q & ~this.state.I;
		this.state.bV = this.state.n ^ this.state.bV;
		this.state.bV = this.state.A & this.state.bV;
		this.state.n = this.state.Q & this.state.Y;
		this.state.n = this.state.ah ^ this.state.n;
		// bO ends as bu | (aC ^ (A & Q & bO)), using aC = Q & ~aC from above, so every bu lane of
		// bO is set.
		this.state.bO = this.state.Q & this.state.bO;
		this.state.bO = this.state.A & this.state.bO;
		this.state.bO = this.state.aC ^ this.state.bO;
		this.state.bO = this.state.bu | this.state.bO;
		this.state.aA = this.state.Q & this.state.aA;
		this.state.aA = this.state.bI ^ this.state.aA;
		this.state.B = this.state.Q & this.state.B;
		this.state.B = this.state.A & ~this.state.B;
		// The cj chain nests four levels, bu | (aA ^ (A & ~(bW ^ (Q & ~cj)))), with aA = bI ^ (Q &
		// aA) from just above. Adding bL, which has absorbed aa = bH ^ (Q & ~aa), gives the term h
		// absorbs.
		this.state.cj = this.state.Q & ~this.state.cj;
		this.state.cj = this.state.bW ^ this.state.cj;
		this.state.cj = this.state.A & ~this.state.cj;
		this.state.cj = this.state.aA ^ this.state.cj;
		this.state.cj = this.state.bu | this.state.cj;
		this.state.aa = this.state.Q & ~this.state.aa;
		this.state.aa = this.state.bH ^ this.state.aa;
		this.state.bL = this.state.aa ^ this.state.bL;
		this.state.cj = this.state.bL ^ this.state.cj;
		this.state.h = this.state.cj ^ this.state.h;
		// The new h is split against L: cj = h & ~L, bL = L | h, aa = (L | h) & ~L (the same lanes
		// as cj), bH = h & L and aA = L & ~h. In a lane with h = 1, L = 0 these give cj = 1, bL =
		// 1, aa = 1, bH = 0, aA = 0. aD becomes h & ~(F & p).
		this.state.aD = this.state.h & ~this.state.aD;
		this.state.cj = this.state.h & ~this.state.L;
		this.state.bL = this.state.L | this.state.h;
		this.state.aa = this.state.bL & ~this.state.L;
		this.state.bH = this.state.h & this.state.L;
		this.state.aA = this.state.L & ~this.state.h;
		// bV, already A & (n ^ (Q & ~I)), gains bc ^ (Q & aB), is ORed with bu, then gains bg = n
		// ^ (A & (bm ^ (Q & ~bg))) using the new n; V absorbs the total. Because the OR comes
		// before bg is added, bu forces only the first part.
		this.state.aB = this.state.Q & this.state.aB;
		this.state.aB = this.state.bc ^ this.state.aB;
		this.state.bV = this.state.aB ^ this.state.bV;
		this.state.bV = this.state.bu | this.state.bV;
		this.state.bg = this.state.Q & ~this.state.bg;
		this.state.bg = this.state.bm ^ this.state.bg;
		this.state.bg = this.state.A & this.state.bg;
		this.state.bg = this.state.n ^ this.state.bg;
		this.state.bV = this.state.bg ^ this.state.bV;
		this.state.V = this.state.bV ^ this.state.V;
		// aH, which earlier absorbed F & al, keeps only lanes where V is set and aH is clear; it
		// is combined again once ad is known.
		this.state.aH = this.state.V & ~this.state.aH;
		this.state.ck = this.state.Q & this.state.ck;
		this.state.ck = this.state.J ^ this.state.ck;
		this.state.ck = this.state.A & this.state.ck;
		this.state.ck = this.state.bf ^ this.state.ck;
		// av starts as bM ^ (A & ~(ar ^ (Q & ~av))) with bM = bo ^ (Q & ~bM); bu lanes are cleared
		// before ck = bf ^ (A & (J ^ (Q & ck))) is added, so ck passes through unmasked. cf
		// absorbs the sum and av is reused as cf | bE.
		this.state.bM = this.state.Q & ~this.state.bM;
		this.state.bM = this.state.bo ^ this.state.bM;
		this.state.av = this.state.Q & ~this.state.av;
		this.state.av = this.state.ar ^ this.state.av;
		this.state.av = this.state.A & ~this.state.av;
		this.state.av = this.state.bM ^ this.state.av;
		this.state.av &= ~this.state.bu;
		this.state.av = this.state.ck ^ this.state.av;
		this.state.cf = this.state.av ^ this.state.cf;
		this.state.av = this.state.cf | this.state.bE;
		// d becomes bI ^ (d & ~Q), reading bI before it is reassigned from M; adding B = A & ~(Q &
		// B) and then bO gives the term v absorbs.
		this.state.d &= ~this.state.Q;
		this.state.d = this.state.bI ^ this.state.d;
		this.state.B = this.state.d ^ this.state.B;
		this.state.bO = this.state.B ^ this.state.bO;
		this.state.v = this.state.bO ^ this.state.v;
		// t = bB ^ (bn & ~(t & ~a)) uses the a cleared above and bB before its reuse; by and then
		// M absorb it in turn, so M moves by the new by, not by t alone.
		this.state.t &= ~this.state.a;
		this.state.t = this.state.bn & ~this.state.t;
		this.state.t = this.state.bB ^ this.state.t;
		this.state.by = this.state.t ^ this.state.by;
		this.state.M = this.state.by ^ this.state.M;
		// by = R ^ (M & ~ao) is split by ac: t keeps its lanes where ac is clear, and by becomes
		// ac | by. For by = 1, ac = 1 this gives t = 0, by = 1; for by = 1, ac = 0 both are 1.
		this.state.by = this.state.M & ~this.state.ao;
		this.state.by = this.state.R ^ this.state.by;
		this.state.t = this.state.by & ~this.state.ac;
		this.state.by = this.state.ac | this.state.by;
		// From the updated M on, each step pairs M with a word as M & X, M & ~X or M | X and then
		// masks by ac, ay, U, bC or ae; the results feed bi, Z, j and ad here and later bz, br, aj
		// and D.
		this.state.bB = this.state.cb ^ this.state.M;
		this.state.bO = this.state.bB & ~this.state.ac;
		this.state.bh = this.state.bB ^ this.state.bh;
		this.state.B = this.state.bv ^ this.state.M;
		this.state.B &= ~this.state.ac;
		this.state.d = this.state.M & this.state.ci;
		this.state.d = this.state.R ^ this.state.d;
		// aK = r ^ (aK | M): a set M lane forces the OR to 1 and gives ~r there, a clear one
		// leaves r ^ aK. r is read here and only later replaced by bC | aq | M.
		this.state.aK |= this.state.M;
		this.state.aK = this.state.r ^ this.state.aK;
		// bN = bC | (ba ^ (M | bN)) reads ba's previous value; ba is then reused as af ^ M, which
		// aW absorbs, and again as cb ^ (M & ~ci).
		this.state.bN = this.state.M | this.state.bN;
		this.state.bN = this.state.ba ^ this.state.bN;
		this.state.bN = this.state.bC | this.state.bN;
		this.state.ba = this.state.af ^ this.state.M;
		this.state.aW = this.state.ba ^ this.state.aW;
		this.state.ba = this.state.M & ~this.state.ci;
		this.state.ba = this.state.cb ^ this.state.ba;
		this.state.aM |= this.state.M;
		this.state.aM = this.state.aS ^ this.state.aM;
		this.state.r = this.state.aq | this.state.M;
		this.state.r = this.state.bC | this.state.r;
		// bI = M & R and ck = M & R & ~ac; bO gathers E ^ (M & E), which equals E & ~M, on top of
		// (cb ^ M) & ~ac.
		this.state.bI = this.state.M & this.state.R;
		this.state.ck = this.state.bI & ~this.state.ac;
		this.state.bM = this.state.M & this.state.E;
		this.state.bM = this.state.E ^ this.state.bM;
		this.state.bO = this.state.bM ^ this.state.bO;
		// t gains R ^ (M & ~aN) and is then ORed with ay, so every ay lane of t is set before t is
		// combined with bS further on.
		this.state.bM = this.state.M & ~this.state.aN;
		this.state.bM = this.state.R ^ this.state.bM;
		this.state.t = this.state.bM ^ this.state.t;
		this.state.t = this.state.ay | this.state.t;
		this.state.bQ = this.state.M & this.state.bQ;
		this.state.bQ = this.state.bw ^ this.state.bQ;
		// bi absorbs aW ^ (ae & ~(bj ^ ((aO ^ (bD & ~M)) & ~bC))), where aW already holds (af ^ M)
		// ^ aW; bD is read here and rebuilt from its own value later.
		this.state.bM = this.state.bD & ~this.state.M;
		this.state.bM = this.state.aO ^ this.state.bM;
		this.state.bM &= ~this.state.bC;
		this.state.bM = this.state.bj ^ this.state.bM;
		this.state.bM = this.state.ae & ~this.state.bM;
		this.state.bM = this.state.aW ^ this.state.bM;
		this.state.bi = this.state.bM ^ this.state.bi;
		// bM is set to M & E & ~ac; aW is rebuilt in layers, R ^ (M & ~E) without ac lanes, plus
		// ba, without ay lanes, plus d = R ^ (M & ci), and finally ORed with U, so every U lane of
		// aW ends set.
		this.state.bM = this.state.M & this.state.E;
		this.state.bM &= ~this.state.ac;
		this.state.aW = this.state.M & ~this.state.E;
		this.state.aW = this.state.R ^ this.state.aW;
		this.state.aW &= ~this.state.ac;
		this.state.aW = this.state.ba ^ this.state.aW;
		this.state.aW &= ~this.state.ay;
		this.state.aW = this.state.d ^ this.state.aW;
		this.state.aW = this.state.U | this.state.aW;
		// r becomes ae & ((M & bw) ^ (bC | aq | M)), and d = bJ ^ (M & ~ci) feeds both ba = ac | d
		// and bM.
		this.state.d = this.state.M & this.state.bw;
		this.state.r = this.state.d ^ this.state.r;
		this.state.r = this.state.ae & this.state.r;
		this.state.d = this.state.M & ~this.state.ci;
		this.state.d = this.state.bJ ^ this.state.d;
		this.state.ba = this.state.ac | this.state.d;
		this.state.bM = this.state.d ^ this.state.bM;
		// bU = aK ^ ((aJ ^ (bU | M)) & ~bC) uses aK while it still holds r ^ (aK | M); aK is then
		// reused as bJ ^ (M & ci), and B grows to U | (bO ^ (ay | (aK ^ ((bv ^ M) & ~ac)))).
		this.state.bU |= this.state.M;
		this.state.bU = this.state.aJ ^ this.state.bU;
		this.state.bU &= ~this.state.bC;
		this.state.bU = this.state.aK ^ this.state.bU;
		this.state.aK = this.state.M & this.state.ci;
		this.state.aK = this.state.bJ ^ this.state.aK;
		this.state.B = this.state.aK ^ this.state.B;
		this.state.B = this.state.ay | this.state.B;
		this.state.B = this.state.bO ^ this.state.B;
		this.state.B |= this.state.U;
		// bO is reset to bJ ^ (M & cb); an is used twice, as ^ (M & an) going into bN and cb ^ (M
		// & ~bJ) going into bS and ck, with ck then losing its ay lanes.
		this.state.bO = this.state.M & this.state.cb;
		this.state.bO = this.state.bJ ^ this.state.bO;
		this.state.an = this.state.M & this.state.an;
		this.state.an = this.state.as ^ this.state.an;
		this.state.bN = this.state.an ^ this.state.bN;
		this.state.an = this.state.M & ~this.state.bJ;
		this.state.an = this.state.cb ^ this.state.an;
		this.state.bS = this.state.an ^ this.state.bS;
		this.state.ck = this.state.an ^ this.state.ck;
		this.state.ck &= ~this.state.ay;
		// Z absorbs bN ^ (ae & (aM ^ (bC | (as ^ (af | M))))), where aM was set to aS ^ (aM | M)
		// earlier; af is then free for reuse.
		this.state.af |= this.state.M;
		this.state.af = this.state.as ^ this.state.af;
		this.state.af = this.state.bC | this.state.af;
		this.state.af = this.state.aM ^ this.state.af;
		this.state.af = this.state.ae & this.state.af;
		this.state.af = this.state.bN ^ this.state.af;
		this.state.Z = this.state.af ^ this.state.Z;
		// af = aN ^ (M & E) reads aN just before aN is overwritten with U | (bM ^ ((an ^ (ac &
		// ~af)) & ~ay)); af then becomes (bS ^ (ay | (bI ^ (ac | af)))) & ~U.
		this.state.af = this.state.M & this.state.E;
		this.state.af = this.state.aN ^ this.state.af;
		this.state.aN = this.state.ac & ~this.state.af;
		this.state.aN = this.state.an ^ this.state.aN;
		this.state.aN &= ~this.state.ay;
		this.state.aN = this.state.bM ^ this.state.aN;
		this.state.aN = this.state.U | this.state.aN;
		this.state.af = this.state.ac | this.state.af;
		this.state.af = this.state.bI ^ this.state.af;
		this.state.af = this.state.ay | this.state.af;
		this.state.af = this.state.bS ^ this.state.af;
		this.state.af &= ~this.state.U;
		// t gains bS = bO ^ (ac | (M & ~ao)) and j absorbs aW ^ t; since aW was ORed with U, in a
		// lane with U = 1 and t = 0 the added term is 1 and j flips.
		this.state.bS = this.state.M & ~this.state.ao;
		this.state.bS = this.state.ac | this.state.bS;
		this.state.bS = this.state.bO ^ this.state.bS;
		this.state.t = this.state.bS ^ this.state.t;
		this.state.aW = this.state.t ^ this.state.aW;
		this.state.j = this.state.aW ^ this.state.j;
		// j and bE are split: bS and bI both take bE & ~j, bM = j ^ (bE & j) equals j & ~bE, and t
		// = aL & ~(bM ^ ((j ^ bE) & ~al)). With j = 1, bE = 0, al = 0, aL = 1: the masked part is
		// 1, bM = 1, their XOR is 0, so t = 1.
		this.state.aW = this.state.j ^ this.state.bE;
		this.state.t = this.state.aW & ~this.state.al;
		this.state.bS = this.state.bE & ~this.state.j;
		this.state.bO = this.state.bS & this.state.al;
		this.state.bI = this.state.bE & ~this.state.j;
		this.state.bM = this.state.bE & this.state.j;
		this.state.bM = this.state.j ^ this.state.bM;
		this.state.t = this.state.bM ^ this.state.t;
		this.state.t = this.state.aL & ~this.state.t;
		// bD = bU ^ (ae & ~(bQ ^ (bC | (bw ^ (M & ~bD))))) reuses its own old value, with bQ = bw
		// ^ (M & bQ) from above; ad absorbs it, and ad is what the early F, al, N group waits for.
		this.state.bD = this.state.M & ~this.state.bD;
		this.state.bD = this.state.bw ^ this.state.bD;
		this.state.bD = this.state.bC | this.state.bD;
		this.state.bD = this.state.bQ ^ this.state.bD;
		this.state.bD = this.state.ae & ~this.state.bD;
		this.state.bD = this.state.bU ^ this.state.bD;
		this.state.ad = this.state.bD ^ this.state.ad;
		// The held group is now consumed with ad as selector: bK, still F & (al ^ N), is masked by
		// ad, XORed with bX and becomes V & ~bK; cx becomes bX ^ (ad | cx) and aH absorbs it.
		this.state.bK &= this.state.ad;
		this.state.bK = this.state.bX ^ this.state.bK;
		this.state.bK = this.state.V & ~this.state.bK;
		this.state.cx = this.state.ad | this.state.cx;
		this.state.cx = this.state.bX ^ this.state.cx;
		this.state.aH = this.state.cx ^ this.state.aH;
		// ag becomes V & (bR ^ (ag & ~ad)), and aI absorbs aH ^ (aL & ~(ce ^ (cy & ad) ^ bK)),
		// with bK the V-masked value just built.
		this.state.ag &= ~this.state.ad;
		this.state.ag = this.state.bR ^ this.state.ag;
		this.state.ag = this.state.V & this.state.ag;
		this.state.cx = this.state.cy & this.state.ad;
		this.state.cx = this.state.ce ^ this.state.cx;
		this.state.bK = this.state.cx ^ this.state.bK;
		this.state.bK = this.state.aL & ~this.state.bK;
		this.state.bK = this.state.aH ^ this.state.bK;
		this.state.aI = this.state.bK ^ this.state.aI;
		// bK is reused as al ^ (ad & bR), and cC, which has held F & ~al since the start, becomes
		// bK ^ (V & ~(cA ^ (cC & ad))); cF, cD and cA are rebuilt the same way as ad-selected
		// terms limited by V.
		this.state.bK = this.state.ad & this.state.bR;
		this.state.bK = this.state.al ^ this.state.bK;
		this.state.cF = this.state.ad & ~this.state.cF;
		this.state.cF = this.state.i ^ this.state.cF;
		this.state.cF = this.state.V & ~this.state.cF;
		this.state.cC &= this.state.ad;
		this.state.cC = this.state.cA ^ this.state.cC;
		this.state.cC = this.state.V & ~this.state.cC;
		this.state.cC = this.state.bK ^ this.state.cC;
		this.state.bK = this.state.cB & this.state.ad;
		this.state.bK = this.state.cD ^ this.state.bK;
		this.state.bK = this.state.V & this.state.bK;
		this.state.cD = this.state.ad | this.state.al;
		this.state.cD = this.state.aR ^ this.state.cD;
		this.state.cA = this.state.ad & ~this.state.aR;
		this.state.cA = this.state.bZ ^ this.state.cA;
		this.state.cA = this.state.V & this.state.cA;
		this.state.cA = this.state.cD ^ this.state.cA;
		this.state.cE &= ~this.state.ad;
		this.state.cE = this.state.bR ^ this.state.cE;
		// cF ends as ae ^ cA ^ (aL & ~((al ^ (ad & ~cy)) ^ cF)), with cA = cD ^ (V & (bZ ^ (ad &
		// ~aR))). cF is not touched again until w is known, when it is split against w.
		this.state.cy = this.state.ad & ~this.state.cy;
		this.state.cy = this.state.al ^ this.state.cy;
		this.state.cF = this.state.cy ^ this.state.cF;
		this.state.cF = this.state.aL & ~this.state.cF;
		this.state.cF = this.state.cA ^ this.state.cF;
		this.state.cF ^= this.state.ae;
		// ag gains aR ^ (ad & ~cw); s = W ^ (s & ad) is added to bK = V & (cD ^ (cB & ad)), and k
		// absorbs cC ^ (aL & ~(s ^ bK)).
		this.state.cw = this.state.ad & ~this.state.cw;
		this.state.cw = this.state.aR ^ this.state.cw;
		this.state.ag = this.state.cw ^ this.state.ag;
		this.state.s &= this.state.ad;
		this.state.s = this.state.W ^ this.state.s;
		this.state.bK = this.state.s ^ this.state.bK;
		this.state.bK = this.state.aL & ~this.state.bK;
		this.state.bK = this.state.cC ^ this.state.bK;
		this.state.k = this.state.bK ^ this.state.k;
		// bu absorbs ag ^ (aL & (cE ^ (V & ~(cz ^ (cB & ad))))), the last use of the early F, al,
		// N group.
		this.state.cB &= this.state.ad;
		this.state.cB = this.state.cz ^ this.state.cB;
		this.state.cB = this.state.V & ~this.state.cB;
		this.state.cB = this.state.cE ^ this.state.cB;
		this.state.cB = this.state.aL & this.state.cB;
		this.state.cB = this.state.ag ^ this.state.cB;
		this.state.bu = this.state.cB ^ this.state.bu;
		// Back on M, bz absorbs af ^ ck ^ ba ^ (bv ^ (M & ~ci)); bv is read there before being
		// rebuilt from M & bv, and aS and aq are rebuilt from M for the D step.
		this.state.aS = this.state.M & ~this.state.aS;
		this.state.aS = this.state.aq ^ this.state.aS;
		this.state.aS &= ~this.state.bC;
		this.state.aq = this.state.M & ~this.state.E;
		this.state.aq = this.state.bJ ^ this.state.aq;
		this.state.aq &= this.state.ac;
		this.state.aq = this.state.bB ^ this.state.aq;
		this.state.bB = this.state.M & ~this.state.ci;
		this.state.bB = this.state.bv ^ this.state.bB;
		this.state.ba = this.state.bB ^ this.state.ba;
		this.state.ck = this.state.ba ^ this.state.ck;
		this.state.af = this.state.ck ^ this.state.af;
		this.state.bz = this.state.af ^ this.state.bz;
		// bv becomes aq ^ ((d ^ (ac | (E ^ (M & bv)))) & ~ay); aN absorbs it, br absorbs aN, and
		// aN and bv are reused as br | H and bY & ~br, so a lane with br = 1 gives aN = 1 and bv =
		// 0.
		this.state.bv = this.state.M & this.state.bv;
		this.state.bv = this.state.E ^ this.state.bv;
		this.state.bv = this.state.ac | this.state.bv;
		this.state.bv = this.state.d ^ this.state.bv;
		this.state.bv &= ~this.state.ay;
		this.state.bv = this.state.aq ^ this.state.bv;
		this.state.aN = this.state.bv ^ this.state.aN;
		this.state.br = this.state.aN ^ this.state.br;
		this.state.aN = this.state.br | this.state.H;
		this.state.bv = this.state.bY & ~this.state.br;
		// ao = bx ^ (M & ~ao) enters by, which is ORed with ay and XORed with bh (holding bh ^ cb
		// ^ M); B adds by and aj absorbs B.
		this.state.ao = this.state.M & ~this.state.ao;
		this.state.ao = this.state.bx ^ this.state.ao;
		this.state.by = this.state.ao ^ this.state.by;
		this.state.by = this.state.ay | this.state.by;
		this.state.by = this.state.bh ^ this.state.by;
		this.state.B = this.state.by ^ this.state.B;
		this.state.aj = this.state.B ^ this.state.aj;
		// The new aj is split against h, L, F and p: for example bJ = (aj | F) & ~F is aj & ~F, cE
		// = aj & F, and cz = F & ~cE is F & ~aj, so aj = 1, F = 0 gives bJ = 1, cE = 0, cz = 0. bH
		// still holds h & L throughout and is reassigned only after its last use here.
		this.state.B = this.state.aj & ~this.state.h;
		this.state.by = this.state.aj & this.state.h;
		this.state.by = this.state.L ^ this.state.by;
		this.state.bh = this.state.aj & this.state.bH;
		this.state.ao = this.state.aj & this.state.h;
		this.state.ao = this.state.bL ^ this.state.ao;
		this.state.bx = this.state.F & ~this.state.aj;
		this.state.aq = this.state.aj & ~this.state.p;
		this.state.d = this.state.aj & this.state.aA;
		this.state.d = this.state.bH ^ this.state.d;
		this.state.af = this.state.aj & ~this.state.h;
		this.state.af = this.state.bH ^ this.state.af;
		this.state.ck = this.state.aj & ~this.state.L;
		this.state.ck = this.state.bL ^ this.state.ck;
		this.state.ba = this.state.aa ^ this.state.aj;
		this.state.bB = this.state.aj | this.state.F;
		this.state.bJ = this.state.bB & ~this.state.F;
		this.state.cB = this.state.p | this.state.bB;
		this.state.ag = this.state.bB & ~this.state.p;
		this.state.cE = this.state.aj & this.state.F;
		this.state.cz = this.state.F & ~this.state.cE;
		this.state.bK = this.state.cz & ~this.state.p;
		this.state.cC = this.state.p | this.state.cz;
		this.state.s = this.state.bL ^ this.state.aj;
		this.state.W = this.state.aj & this.state.h;
		this.state.cw = this.state.aj ^ this.state.F;
		// aR = h ^ (aj & ~bH) and cA = h ^ (aj & aA) depend only on aj, h and L; with aj = 1, h =
		// 0, L = 1, bH = 0 and aA = 1, so aR = 1 and cA = 1.
		this.state.aR = this.state.aj & ~this.state.bH;
		this.state.aR = this.state.h ^ this.state.aR;
		this.state.aa = this.state.aj & ~this.state.aa;
		this.state.aa = this.state.L ^ this.state.aa;
		this.state.cA = this.state.aj & this.state.aA;
		this.state.cA = this.state.h ^ this.state.cA;
		this.state.cy = this.state.aj & ~this.state.F;
		this.state.cy &= ~this.state.p;
		this.state.bR = this.state.aj & this.state.cj;
		this.state.bR = this.state.bH ^ this.state.bR;
		this.state.cD = this.state.aj & this.state.h;
		this.state.cD = this.state.bH ^ this.state.cD;
		// D absorbs r ^ aS ^ (bj ^ (M & ~E)), where aS was cleared on bC lanes and r on non-ae
		// lanes earlier; r is then reused as by ^ (D & ~h).
		this.state.bH = this.state.M & ~this.state.E;
		this.state.bH = this.state.bj ^ this.state.bH;
		this.state.aS = this.state.bH ^ this.state.aS;
		this.state.r = this.state.aS ^ this.state.r;
		this.state.D = this.state.r ^ this.state.D;
		// From the new D, each output pairs D-selected terms, masks by ab and selects by T; c, for
		// instance, absorbs r ^ (ab | (af ^ (ck | D))) XORed with aA = T & ~(bR ^ ((cD ^ (cj &
		// ~D)) & ~ab)).
		this.state.r = this.state.D & ~this.state.h;
		this.state.r = this.state.by ^ this.state.r;
		this.state.cA &= ~this.state.D;
		this.state.cA = this.state.s ^ this.state.cA;
		this.state.s = this.state.bh & ~this.state.D;
		this.state.s = this.state.L ^ this.state.s;
		this.state.s &= ~this.state.ab;
		this.state.bR &= ~this.state.D;
		this.state.bR = this.state.W ^ this.state.bR;
		this.state.bL |= this.state.D;
		this.state.bL = this.state.ao ^ this.state.bL;
		this.state.bL &= ~this.state.ab;
		this.state.ao = this.state.cD & ~this.state.D;
		this.state.ao = this.state.aA ^ this.state.ao;
		this.state.ao &= ~this.state.ab;
		this.state.aA = this.state.cj & ~this.state.D;
		this.state.aA = this.state.cD ^ this.state.aA;
		this.state.aA &= ~this.state.ab;
		this.state.aA = this.state.bR ^ this.state.aA;
		this.state.aA = this.state.T & ~this.state.aA;
		this.state.bR = this.state.D & ~this.state.h;
		this.state.bR = this.state.cj ^ this.state.bR;
		this.state.cj = this.state.d & ~this.state.D;
		this.state.cj = this.state.aa ^ this.state.cj;
		this.state.ao = this.state.cj ^ this.state.ao;
		this.state.ao = this.state.T & ~this.state.ao;
		this.state.cj = this.state.v & ~this.state.D;
		this.state.aa = this.state.D | this.state.ba;
		this.state.aa &= ~this.state.ab;
		this.state.ck |= this.state.D;
		this.state.ck = this.state.af ^ this.state.ck;
		this.state.ck = this.state.ab | this.state.ck;
		this.state.ck = this.state.r ^ this.state.ck;
		this.state.aA = this.state.ck ^ this.state.aA;
		this.state.c = this.state.aA ^ this.state.c;
		this.state.aA = this.state.D & this.state.B;
		this.state.aA &= ~this.state.ab;
		this.state.aA = this.state.bR ^ this.state.aA;
		this.state.aA = this.state.T & ~this.state.aA;
		// bR = by ^ (aR & ~D) feeds aa and then cd; bh, which held aj & h & L, becomes aR ^ (D &
		// ~bh) and feeds s, and e absorbs s ^ (T & ~((by ^ (D & ~ba)) ^ bL)).
		this.state.bR = this.state.aR & ~this.state.D;
		this.state.bR = this.state.by ^ this.state.bR;
		this.state.aa = this.state.bR ^ this.state.aa;
		this.state.ao = this.state.aa ^ this.state.ao;
		this.state.cd = this.state.ao ^ this.state.cd;
		this.state.bh = this.state.D & ~this.state.bh;
		this.state.bh = this.state.aR ^ this.state.bh;
		this.state.s = this.state.bh ^ this.state.s;
		this.state.ba = this.state.D & ~this.state.ba;
		this.state.ba = this.state.by ^ this.state.ba;
		this.state.bL = this.state.ba ^ this.state.bL;
		this.state.bL = this.state.T & ~this.state.bL;
		this.state.bL = this.state.s ^ this.state.bL;
		this.state.e = this.state.bL ^ this.state.e;
		// w absorbs aA ^ cA ^ (ab | (d ^ (D & B))), where B still holds aj & ~h and aA is the
		// T-selected term built just above.
		this.state.B = this.state.D & this.state.B;
		this.state.B = this.state.d ^ this.state.B;
		this.state.B = this.state.ab | this.state.B;
		this.state.B = this.state.cA ^ this.state.B;
		this.state.aA = this.state.B ^ this.state.aA;
		this.state.w = this.state.aA ^ this.state.w;
		// The new w is split against cF: aA = cF | w, B = cF ^ w, cA = cF & ~w, d = cA | w (the
		// same lanes as aA), bL = w & ~cF, and s and ba both w & cF. With cF = 1, w = 0: aA = B =
		// cA = d = 1 and bL = s = ba = 0; these are combined with o further down.
		this.state.aA = this.state.cF | this.state.w;
		this.state.B = this.state.cF ^ this.state.w;
		this.state.cA = this.state.cF & ~this.state.w;
		this.state.d = this.state.cA | this.state.w;
		this.state.bL = this.state.w & ~this.state.cF;
		this.state.s = this.state.w & ~this.state.bL;
		this.state.ba = this.state.w & this.state.cF;
		// at absorbs a, still the bz-cleared value from near the top, and bk = aQ ^ (bn & ~(at ^
		// bk)) is added to aY, whose new value S absorbs.
		this.state.at = this.state.a ^ this.state.at;
		this.state.bk = this.state.at ^ this.state.bk;
		this.state.bk = this.state.bn & ~this.state.bk;
		this.state.bk = this.state.aQ ^ this.state.bk;
		this.state.aY = this.state.bk ^ this.state.aY;
		this.state.S = this.state.aY ^ this.state.S;
		// S, bC and bs are split: aY and bk both become S & ~bC & ~bs, aQ = bC | S, and at = (bs |
		// aQ) ^ aQ equals bs & ~aQ; bs = 1, S = 0, bC = 0 gives aQ = 0 and at = 1, which aE
		// absorbs before being ORed with K.
		this.state.aY = this.state.S & ~this.state.bC;
		this.state.bk = this.state.aY & ~this.state.bs;
		this.state.aY &= ~this.state.bs;
		this.state.aQ = this.state.bC | this.state.S;
		this.state.at = this.state.bs | this.state.aQ;
		this.state.at = this.state.aQ ^ this.state.at;
		this.state.aE = this.state.at ^ this.state.aE;
		this.state.aE = this.state.K | this.state.aE;
		// aE, cg, aX, au and ch each take a term built from S, bC and bs and are then ORed with K
		// or be, forcing those lanes to 1 at that stage, while aV is instead masked by ae.
		this.state.at = this.state.aQ & ~this.state.bC;
		this.state.at = this.state.bs | this.state.at;
		this.state.aY = this.state.aQ ^ this.state.aY;
		this.state.aY = this.state.ae & ~this.state.aY;
		this.state.aY = this.state.bC ^ this.state.aY;
		this.state.cg = this.state.aY ^ this.state.cg;
		this.state.cg = this.state.be | this.state.cg;
		this.state.aY = this.state.bC & ~this.state.S;
		this.state.aV = this.state.aY ^ this.state.aV;
		this.state.aV = this.state.ae & this.state.aV;
		// aE, already ORed with K, absorbs aV and is then cleared on be lanes, so its final value
		// is 0 wherever be is set.
		this.state.aE = this.state.aV ^ this.state.aE;
		this.state.aE &= ~this.state.be;
		this.state.aV = this.state.aY & ~this.state.bs;
		this.state.aV &= ~this.state.ae;
		this.state.aV = this.state.K | this.state.aV;
		this.state.aY &= ~this.state.bs;
		this.state.aY = this.state.aQ ^ this.state.aY;
		this.state.aX = this.state.aY ^ this.state.aX;
		this.state.aX = this.state.K | this.state.aX;
		// aY = S ^ bC and a = aQ ^ (bs | aY); a is reassigned here for the first time since near
		// the top, after at has read it.
		this.state.aY = this.state.S ^ this.state.bC;
		this.state.a = this.state.bs | this.state.aY;
		this.state.a = this.state.aQ ^ this.state.a;
		this.state.by = this.state.ae & ~this.state.a;
		this.state.bk = this.state.aY ^ this.state.bk;
		this.state.bk = this.state.ae | this.state.bk;
		// bh = S & bC, so ao = (bs | bh) ^ bh reduces to bs & ~bh: bs = 1, S = 1, bC = 0 gives bh
		// = 0 and ao = 1.
		this.state.bh = this.state.S & this.state.bC;
		this.state.au = this.state.bh ^ this.state.au;
		this.state.au = this.state.K | this.state.au;
		this.state.aR = this.state.bh & ~this.state.bs;
		this.state.aR = this.state.aQ ^ this.state.aR;
		this.state.aR = this.state.K | this.state.aR;
		this.state.ao = this.state.bs | this.state.bh;
		this.state.ao = this.state.bh ^ this.state.ao;
		this.state.ch = this.state.ao ^ this.state.ch;
		this.state.ch = this.state.K | this.state.ch;
		this.state.ao = this.state.bh & this.state.ae;
		this.state.aa = this.state.bs | this.state.bh;
		this.state.aa = this.state.aY ^ this.state.aa;
		this.state.ao = this.state.aa ^ this.state.ao;
		this.state.aV = this.state.ao ^ this.state.aV;
		// ao is reused as bC & ~bh; aR ends as (aR ^ aQ ^ (bs | ao) ^ (ae & ~(bs | ao))) & ~be,
		// and at, ca, au and cg form a chain, each XORed into the next, so x moves by the
		// accumulated sum.
		this.state.ao = this.state.bC & ~this.state.bh;
		this.state.aa = this.state.bs | this.state.ao;
		this.state.aa = this.state.ae & ~this.state.aa;
		this.state.bR = this.state.bs | this.state.ao;
		this.state.bR = this.state.aQ ^ this.state.bR;
		this.state.aa = this.state.bR ^ this.state.aa;
		this.state.aR = this.state.aa ^ this.state.aR;
		this.state.aR &= ~this.state.be;
		this.state.at = this.state.ao ^ this.state.at;
		this.state.ca = this.state.at ^ this.state.ca;
		this.state.au = this.state.ca ^ this.state.au;
		this.state.cg = this.state.au ^ this.state.cg;
		this.state.x = this.state.cg ^ this.state.x;
		// The new x is combined with values kept from the aj split (bJ = aj & ~F, bB = aj | F, cE
		// = aj & F, cz, cw = aj ^ F) and masked by p, h and N; cg = bJ ^ x and ca = h & ~(cg &
		// ~p), since cg ^ (cg & p) is cg & ~p.
		this.state.cg = this.state.bJ ^ this.state.x;
		this.state.au = this.state.p | this.state.cg;
		this.state.ca = this.state.cg & this.state.p;
		this.state.ca = this.state.cg ^ this.state.ca;
		this.state.ca = this.state.h & ~this.state.ca;
		this.state.cg = this.state.x & ~this.state.cE;
		this.state.cg = this.state.bB ^ this.state.cg;
		this.state.aq = this.state.cg ^ this.state.aq;
		this.state.aq = this.state.h & ~this.state.aq;
		this.state.ao = this.state.x & this.state.cw;
		this.state.ao = this.state.bB ^ this.state.ao;
		this.state.ao = this.state.p | this.state.ao;
		this.state.aa = this.state.x & ~this.state.bB;
		this.state.aa = this.state.bx ^ this.state.aa;
		this.state.au = this.state.aa ^ this.state.au;
		this.state.au = this.state.h & ~this.state.au;
		this.state.aa = this.state.x & this.state.aj;
		this.state.ao = this.state.aa ^ this.state.ao;
		this.state.au = this.state.ao ^ this.state.au;
		this.state.au = this.state.N & this.state.au;
		this.state.ao = this.state.x & ~this.state.cE;
		this.state.ao = this.state.bx ^ this.state.ao;
		this.state.cy = this.state.ao ^ this.state.cy;
		this.state.aq = this.state.cy ^ this.state.aq;
		this.state.aq = this.state.N & this.state.aq;
		this.state.cy = this.state.x & this.state.aj;
		this.state.cy = this.state.F ^ this.state.cy;
		this.state.bK = this.state.cy ^ this.state.bK;
		this.state.bK = this.state.h & this.state.bK;
		this.state.cy = this.state.x & ~this.state.bB;
		this.state.cy = this.state.bJ ^ this.state.cy;
		this.state.bK = this.state.cy ^ this.state.bK;
		this.state.bK = this.state.N & ~this.state.bK;
		this.state.cw = this.state.x & ~this.state.cw;
		this.state.cw = this.state.cE ^ this.state.cw;
		this.state.ag = this.state.cw ^ this.state.ag;
		this.state.cw = this.state.x & this.state.bB;
		this.state.cw = this.state.cz ^ this.state.cw;
		this.state.cC = this.state.cw ^ this.state.cC;
		this.state.cC = this.state.h & this.state.cC;
		this.state.aF = this.state.cw ^ this.state.aF;
		this.state.aD = this.state.aF ^ this.state.aD;
		this.state.bK = this.state.aD ^ this.state.bK;
		this.state.bK ^= this.state.bs;
		this.state.aD = this.state.x & this.state.aj;
		this.state.aD = this.state.aj ^ this.state.aD;
		this.state.aD &= this.state.p;
		this.state.aD = this.state.h & ~this.state.aD;
		this.state.aD = this.state.ag ^ this.state.aD;
		// bB ^ (x & ~bB) equals bB | x, so G absorbs aD ^ (N & ~(h & (cB ^ (aj | F | x)))) with cB
		// = p | aj | F. G is then split against cd: cB, aD and ag take G & ~cd, bB becomes cd &
		// ~G, and aF becomes cd | G.
		this.state.ag = this.state.x & ~this.state.bB;
		this.state.ag = this.state.bB ^ this.state.ag;
		this.state.cB = this.state.ag ^ this.state.cB;
		this.state.cB = this.state.h & this.state.cB;
		this.state.cB = this.state.N & ~this.state.cB;
		this.state.cB = this.state.aD ^ this.state.cB;
		this.state.G = this.state.cB ^ this.state.G;
		this.state.cB = this.state.G & ~this.state.cd;
		this.state.aD = this.state.G & ~this.state.cd;
		this.state.ag = this.state.G & ~this.state.cd;
		this.state.bB = this.state.cd | this.state.G;
		this.state.bB = this.state.G ^ this.state.bB;
		this.state.aF = this.state.cd | this.state.G;
		// Y absorbs aq ^ cC ^ p ^ bJ ^ (x & ~aj), with bJ still aj & ~F and aq, cC the h- and
		// N-masked terms built above.
		this.state.cw = this.state.x & ~this.state.aj;
		this.state.cw = this.state.bJ ^ this.state.cw;
		this.state.bJ = this.state.cw ^ this.state.p;
		this.state.cC = this.state.bJ ^ this.state.cC;
		this.state.aq = this.state.cC ^ this.state.aq;
		this.state.Y = this.state.aq ^ this.state.Y;
		// Y and e are split: aq = e | Y, cC = Y & e, bJ = Y ^ e, cz = e & ~Y, cE = e & ~cz (again
		// Y & e), cy = Y & ~e. For e = 1, Y = 0: aq = 1, cC = 0, bJ = 1, cz = 1, cE = 0, cy = 0.
		// aq, bJ, cz, cE and cy stay unchanged until A is updated near the end.
		this.state.aq = this.state.e | this.state.Y;
		this.state.cC = this.state.Y & this.state.e;
		this.state.bJ = this.state.Y ^ this.state.e;
		this.state.cz = this.state.e & ~this.state.Y;
		this.state.cE = this.state.e & ~this.state.cz;
		this.state.cy = this.state.Y & ~this.state.e;
		this.state.ao = this.state.e | this.state.cy;
		// cw = cg ^ (p | cw) is added to ca and then au, and ac absorbs the sum, completing the x
		// block.
		this.state.cw = this.state.p | this.state.cw;
		this.state.cw = this.state.cg ^ this.state.cw;
		this.state.ca = this.state.cw ^ this.state.ca;
		this.state.au = this.state.ca ^ this.state.au;
		this.state.ac = this.state.au ^ this.state.ac;
		// at becomes (a ^ (ae | at)) & ~K, ch becomes aV ^ (be | ((ae | bh) ^ ch)), and bn absorbs
		// ch; from here bn, bE, l, cf and P act as selectors.
		this.state.at = this.state.ae | this.state.at;
		this.state.at = this.state.a ^ this.state.at;
		this.state.at &= ~this.state.K;
		this.state.bh = this.state.ae | this.state.bh;
		this.state.ch = this.state.bh ^ this.state.ch;
		this.state.ch = this.state.be | this.state.ch;
		this.state.ch = this.state.aV ^ this.state.ch;
		this.state.bn = this.state.ch ^ this.state.bn;
		// ch = bn & ~bE and aV = bn ^ (ch & ~l); bh = P | (bn ^ (cf | aV)); ae and a both start as
		// ch & ~cf and later grow in different directions.
		this.state.ch = this.state.bn & ~this.state.bE;
		this.state.aV = this.state.ch & ~this.state.l;
		this.state.aV = this.state.bn ^ this.state.aV;
		this.state.bh = this.state.cf | this.state.aV;
		this.state.bh = this.state.bn ^ this.state.bh;
		this.state.bh = this.state.P | this.state.bh;
		this.state.ae = this.state.ch & ~this.state.cf;
		this.state.a = this.state.ch & ~this.state.cf;
		// cc = b ^ (bn & ~cc) reads b just before b becomes bz & cc; au = cc ^ ((bn | ap) & ~bz),
		// so in a lane with bz = 1 the second part vanishes and au equals cc.
		this.state.cc = this.state.bn & ~this.state.cc;
		this.state.cc = this.state.b ^ this.state.cc;
		this.state.b = this.state.bz & this.state.cc;
		this.state.au = this.state.bn | this.state.ap;
		this.state.au &= ~this.state.bz;
		this.state.au = this.state.cc ^ this.state.au;
		this.state.cc = this.state.bE & ~this.state.bn;
		this.state.ca = this.state.cc & ~this.state.l;
		this.state.cw = this.state.ca & ~this.state.cf;
		this.state.ca = this.state.cf | this.state.ca;
		// bA first yields am ^ (bn | bA), which b absorbs, and is then reused as bE | bn; bx = (cf
		// | bA) ^ bA equals cf & ~bA, while aa, bR and r all start from bA & ~l.
		this.state.bA = this.state.bn | this.state.bA;
		this.state.bA = this.state.am ^ this.state.bA;
		this.state.b = this.state.bA ^ this.state.b;
		this.state.bA = this.state.bE | this.state.bn;
		this.state.cg = this.state.l | this.state.bA;
		this.state.bx = this.state.cf | this.state.bA;
		this.state.bx = this.state.bA ^ this.state.bx;
		this.state.aa = this.state.bA & ~this.state.l;
		this.state.aa = this.state.bE ^ this.state.aa;
		this.state.a = this.state.aa ^ this.state.a;
		this.state.a = this.state.P | this.state.a;
		this.state.aa = this.state.bA & ~this.state.l;
		this.state.bR = this.state.bA & ~this.state.l;
		this.state.aQ = this.state.bA & ~this.state.bn;
		this.state.ck = this.state.l | this.state.aQ;
		this.state.ck = this.state.ch ^ this.state.ck;
		this.state.r = this.state.bA & ~this.state.l;
		this.state.r = this.state.cf | this.state.r;
		// cm = bz & ~(bn & cm); af = bE & bn gives cD = bn ^ (af & ~l), which W takes as cf | cD
		// before cD becomes P | (bn ^ (cD & cf)).
		this.state.cm = this.state.bn & this.state.cm;
		this.state.cm = this.state.bz & ~this.state.cm;
		this.state.af = this.state.bE & this.state.bn;
		this.state.cD = this.state.af & ~this.state.l;
		this.state.cD = this.state.bn ^ this.state.cD;
		this.state.W = this.state.cf | this.state.cD;
		this.state.cD &= this.state.cf;
		this.state.cD = this.state.bn ^ this.state.cD;
		this.state.cD = this.state.P | this.state.cD;
		// aS = bn & ~af equals bn & ~bE; av, still cf | bE, gains bR ^ aS, loses its P lanes,
		// gains bx and becomes bi & ~av.
		this.state.aS = this.state.bn & ~this.state.af;
		this.state.bH = this.state.l | this.state.aS;
		this.state.bH = this.state.bA ^ this.state.bH;
		this.state.ca = this.state.bH ^ this.state.ca;
		this.state.bh = this.state.ca ^ this.state.bh;
		this.state.bR = this.state.aS ^ this.state.bR;
		this.state.av = this.state.bR ^ this.state.av;
		this.state.av &= ~this.state.P;
		this.state.av = this.state.bx ^ this.state.av;
		this.state.av = this.state.bi & ~this.state.av;
		// cw gains af; bx becomes cc ^ (af & ~l) while cc still holds bE & ~bn, and cc is then
		// rebuilt as (bn ^ (cf & ~(bA ^ (l | bn)))) & ~P.
		this.state.cw = this.state.af ^ this.state.cw;
		this.state.bx = this.state.af & ~this.state.l;
		this.state.bx = this.state.cc ^ this.state.bx;
		this.state.cc = this.state.l | this.state.bn;
		this.state.cc = this.state.bA ^ this.state.cc;
		this.state.cc = this.state.cf & ~this.state.cc;
		this.state.cc = this.state.bn ^ this.state.cc;
		this.state.cc &= ~this.state.P;
		// aw = b ^ (cf | (cu ^ (bz & (aU ^ (bn & aw))))) reads cu and aU before both are
		// reassigned; Q absorbs aw, its second update in this call, so every later Q read sees the
		// new value while the earlier Q-selected chains used the first.
		this.state.g &= ~this.state.bn;
		this.state.aw = this.state.bn & this.state.aw;
		this.state.aw = this.state.aU ^ this.state.aw;
		this.state.aw = this.state.bz & this.state.aw;
		this.state.aw = this.state.cu ^ this.state.aw;
		this.state.aw = this.state.cf | this.state.aw;
		this.state.aw = this.state.b ^ this.state.aw;
		this.state.Q = this.state.aw ^ this.state.Q;
		// aw = bu | (Y ^ (Q & ~cE)) with cE = Y & e, and b = Q & ~cy; both are completed in the
		// last steps.
		this.state.aw = this.state.Q & ~this.state.cE;
		this.state.aw = this.state.Y ^ this.state.aw;
		this.state.aw = this.state.bu | this.state.aw;
		this.state.b = this.state.Q & ~this.state.cy;
		// cu = bE ^ bn; aU = af ^ (cu & ~l) feeds W and cD, cg = cu ^ (l | bA) feeds r, r feeds a,
		// a feeds av, and o absorbs av.
		this.state.cu = this.state.bE ^ this.state.bn;
		this.state.aU = this.state.cu & ~this.state.l;
		this.state.aU = this.state.af ^ this.state.aU;
		this.state.W = this.state.aU ^ this.state.W;
		this.state.cD = this.state.W ^ this.state.cD;
		this.state.cg = this.state.cu ^ this.state.cg;
		this.state.r = this.state.cg ^ this.state.r;
		this.state.a = this.state.r ^ this.state.a;
		this.state.av = this.state.a ^ this.state.av;
		this.state.o = this.state.av ^ this.state.o;
		// The new o meets the cF/w split: av = cF ^ (o & cF) is cF & ~o, W = cF ^ (o & ~cF) is cF
		// | o, and d = ba ^ (o & d). With cF = 1, w = 0, o = 1: av = 0, W = 1, d = 0 ^ 1 = 1.
		this.state.av = this.state.o & this.state.cF;
		this.state.av = this.state.cF ^ this.state.av;
		this.state.a = this.state.aA ^ this.state.o;
		this.state.r = this.state.o & this.state.cF;
		this.state.r = this.state.w ^ this.state.r;
		this.state.cg = this.state.o & this.state.bL;
		this.state.W = this.state.o & ~this.state.cF;
		this.state.W = this.state.cF ^ this.state.W;
		this.state.aU = this.state.o & this.state.w;
		this.state.aU = this.state.bL ^ this.state.aU;
		this.state.af = this.state.o & this.state.cA;
		this.state.af = this.state.d ^ this.state.af;
		this.state.d = this.state.o & this.state.d;
		this.state.d = this.state.ba ^ this.state.d;
		// bA, bR, aS, ca, bH and ba each pair one term of the cF/w split with an o-selected term;
		// ca = B ^ (o & B) reduces to (cF ^ w) & ~o.
		this.state.bA = this.state.o & ~this.state.B;
		this.state.bA = this.state.bL ^ this.state.bA;
		this.state.bR = this.state.o & ~this.state.cF;
		this.state.bR = this.state.w ^ this.state.bR;
		this.state.aS = this.state.o & ~this.state.cF;
		this.state.aS = this.state.cA ^ this.state.aS;
		this.state.ca = this.state.o & this.state.B;
		this.state.ca = this.state.B ^ this.state.ca;
		this.state.bH = this.state.o & ~this.state.aA;
		this.state.bH = this.state.ba ^ this.state.bH;
		this.state.ba = this.state.o & this.state.cF;
		this.state.ba = this.state.cA ^ this.state.ba;
		// ae becomes bi & ~((ae ^ ch ^ (cu & ~l)) & ~P), and bb absorbs bh ^ (bi & (cw ^ ((aV ^
		// (cf | cu)) & ~P))).
		this.state.cA = this.state.cu & ~this.state.l;
		this.state.cA = this.state.ch ^ this.state.cA;
		this.state.ae = this.state.cA ^ this.state.ae;
		this.state.ae &= ~this.state.P;
		this.state.ae = this.state.bi & ~this.state.ae;
		this.state.cA = this.state.cf | this.state.cu;
		this.state.cA = this.state.aV ^ this.state.cA;
		this.state.cA &= ~this.state.P;
		this.state.cA = this.state.cw ^ this.state.cA;
		this.state.cA = this.state.bi & this.state.cA;
		this.state.cA = this.state.bh ^ this.state.cA;
		this.state.bb = this.state.cA ^ this.state.bb;
		// K absorbs ae ^ cc ^ ck ^ (cf | (cu ^ aa)), where aa still holds bA & ~l.
		this.state.aa = this.state.cu ^ this.state.aa;
		this.state.aa = this.state.cf | this.state.aa;
		this.state.aa = this.state.ck ^ this.state.aa;
		this.state.cc = this.state.aa ^ this.state.cc;
		this.state.ae = this.state.cc ^ this.state.ae;
		this.state.K = this.state.ae ^ this.state.K;
		// cq loses its bn lanes and aP becomes bz & bn & aP; cr = au ^ (cf | (cq ^ (bz & (aT ^ (bn
		// & cr))))) reads its own old value and M absorbs it, M's second update; bp starts the
		// same shape with cv and g.
		this.state.cq &= ~this.state.bn;
		this.state.aP = this.state.bn & this.state.aP;
		this.state.aP = this.state.bz & this.state.aP;
		this.state.bp = this.state.bn & ~this.state.bp;
		this.state.bp = this.state.cv ^ this.state.bp;
		this.state.bp = this.state.bz & this.state.bp;
		this.state.bp = this.state.g ^ this.state.bp;
		this.state.bp = this.state.cf | this.state.bp;
		this.state.cr = this.state.bn & this.state.cr;
		this.state.cr = this.state.aT ^ this.state.cr;
		this.state.cr = this.state.bz & this.state.cr;
		this.state.cr = this.state.cq ^ this.state.cr;
		this.state.cr = this.state.cf | this.state.cr;
		this.state.cr = this.state.au ^ this.state.cr;
		this.state.M = this.state.cr ^ this.state.M;
		// ay absorbs cD ^ (bi & ~((P | (bx ^ (cf | bn))) ^ aQ ^ (cf | l | bn))); cs = ai ^ (bn &
		// ~cs) reads ai just before ai is reused.
		this.state.cr = this.state.cf | this.state.bn;
		this.state.cr = this.state.bx ^ this.state.cr;
		this.state.cr = this.state.P | this.state.cr;
		this.state.cs = this.state.bn & ~this.state.cs;
		this.state.cs = this.state.ai ^ this.state.cs;
		this.state.ai = this.state.l | this.state.bn;
		this.state.ai = this.state.cf | this.state.ai;
		this.state.ai = this.state.aQ ^ this.state.ai;
		this.state.cr = this.state.ai ^ this.state.cr;
		this.state.cr = this.state.bi & ~this.state.cr;
		this.state.cr = this.state.cD ^ this.state.cr;
		this.state.ay = this.state.cr ^ this.state.ay;
		// ay, G and cd are split: cD and cr take cd | G | ay, after which cr = (cd | G) & ~ay; ai
		// = ay ^ G, cq = G & ~ay and aT = cq ^ (cd | (G & ay)). For ay = 1, G = 1, cd = 0: cr = 0,
		// ai = 0, cq = 0, aT = 1.
		this.state.cr = this.state.G | this.state.ay;
		this.state.cD = this.state.cd | this.state.cr;
		this.state.cr = this.state.cd | this.state.cr;
		this.state.cr = this.state.ay ^ this.state.cr;
		this.state.ai = this.state.ay ^ this.state.G;
		this.state.aQ = this.state.cd | this.state.ai;
		this.state.bx = this.state.ai & ~this.state.cd;
		this.state.au = this.state.ai ^ this.state.cd;
		this.state.cq = this.state.G & ~this.state.ay;
		this.state.aT = this.state.G & ~this.state.cq;
		this.state.aT = this.state.cd | this.state.aT;
		this.state.aT = this.state.cq ^ this.state.aT;
		// cB and bx gain cq, g = cd ^ (ay & G), cv = ay & ~G; ae and aQ start from G | cv, which
		// equals G | ay, while cc and ai use cd | cv and cv & ~cd.
		this.state.cB = this.state.cq ^ this.state.cB;
		this.state.bx = this.state.cq ^ this.state.bx;
		this.state.g = this.state.ay & this.state.G;
		this.state.g ^= this.state.cd;
		this.state.cv = this.state.ay & ~this.state.G;
		this.state.ae = this.state.G | this.state.cv;
		this.state.aQ = this.state.ae ^ this.state.aQ;
		this.state.ae &= ~this.state.cd;
		this.state.ae = this.state.ay ^ this.state.ae;
		this.state.cc = this.state.cd | this.state.cv;
		this.state.cc = this.state.ai ^ this.state.cc;
		this.state.ai = this.state.cv & ~this.state.cd;
		this.state.ag = this.state.cv ^ this.state.ag;
		// cp = cs ^ (bz & ~(bY ^ (bn & ~cp))) completes bp and y absorbs bp. bp, cq, cr, g and aF,
		// rewritten below, are read from their own previous value at the start of their chains on
		// the next call.
		this.state.cp = this.state.bn & ~this.state.cp;
		this.state.cp = this.state.bY ^ this.state.cp;
		this.state.cp = this.state.bz & ~this.state.cp;
		this.state.cp = this.state.cs ^ this.state.cp;
		this.state.bp = this.state.cp ^ this.state.bp;
		this.state.y = this.state.bp ^ this.state.y;
		// Each result here is a y-selected G, ay, cd term XORed with an aI-selected one; bp = (cD
		// ^ (bB & y)) ^ (aI & ~(aF ^ (bB & y))) with bB = cd & ~G, so a lane where aI is clear
		// keeps only the first part.
		this.state.cr &= ~this.state.y;
		this.state.cr = this.state.au ^ this.state.cr;
		this.state.bp = this.state.bB & this.state.y;
		this.state.bp = this.state.aF ^ this.state.bp;
		this.state.bp = this.state.aI & ~this.state.bp;
		this.state.ae = this.state.y | this.state.ae;
		this.state.aD = this.state.y & ~this.state.aD;
		this.state.aD = this.state.aQ ^ this.state.aD;
		this.state.bB &= this.state.y;
		this.state.bB = this.state.cD ^ this.state.bB;
		this.state.bp = this.state.bB ^ this.state.bp;
		this.state.bB = this.state.cq & ~this.state.y;
		this.state.bB = this.state.cq ^ this.state.bB;
		this.state.bB = this.state.aI & ~this.state.bB;
		this.state.bB = this.state.aD ^ this.state.bB;
		this.state.cc = this.state.y & ~this.state.cc;
		this.state.cc = this.state.au ^ this.state.cc;
		this.state.aF = this.state.y & ~this.state.aF;
		this.state.aF = this.state.bx ^ this.state.aF;
		this.state.aF = this.state.aI & ~this.state.aF;
		this.state.aF = this.state.ae ^ this.state.aF;
		this.state.cq = this.state.y & ~this.state.cq;
		this.state.cq = this.state.ay ^ this.state.cq;
		this.state.cq = this.state.aI & ~this.state.cq;
		this.state.cq = this.state.cr ^ this.state.cq;
		// aT is flipped by y before cr = aT ^ (aI & (ay ^ (y & ~g))) reads it; g is then reused as
		// (G ^ (y & cv & ~cd)) ^ (aI & ~(au ^ (y | g))).
		this.state.aT ^= this.state.y;
		this.state.cr = this.state.y & ~this.state.g;
		this.state.cr = this.state.ay ^ this.state.cr;
		this.state.cr &= this.state.aI;
		this.state.cr = this.state.aT ^ this.state.cr;
		this.state.g = this.state.y | this.state.g;
		this.state.g = this.state.au ^ this.state.g;
		this.state.g = this.state.aI & ~this.state.g;
		this.state.au = this.state.G | this.state.y;
		this.state.ag &= this.state.y;
		this.state.ag = this.state.cB ^ this.state.ag;
		this.state.ag = this.state.aI & ~this.state.ag;
		this.state.ag = this.state.cc ^ this.state.ag;
		this.state.cc = this.state.y & ~this.state.G;
		this.state.ai &= this.state.y;
		this.state.ai = this.state.G ^ this.state.ai;
		this.state.g = this.state.ai ^ this.state.g;
		this.state.ai = this.state.y & ~this.state.G;
		// ct = bG ^ (bn & ct) and am = cl ^ (bn & ~am); aP absorbs ct, loses its cf lanes, absorbs
		// am ^ cm and finally S.
		this.state.ct = this.state.bn & this.state.ct;
		this.state.ct = this.state.bG ^ this.state.ct;
		this.state.aP = this.state.ct ^ this.state.aP;
		this.state.aP &= ~this.state.cf;
		this.state.am = this.state.bn & ~this.state.am;
		this.state.am = this.state.cl ^ this.state.am;
		this.state.cm = this.state.am ^ this.state.cm;
		this.state.aP = this.state.cm ^ this.state.aP;
		this.state.aP ^= this.state.S;
		// bs = aY ^ (S & ~bs) with aY = S ^ bC; it is added to bk, then at, then aR, and bl
		// absorbs the end of that chain, so bl moves by the new bs XORed with the previous bk, at
		// and aR.
		this.state.bs = this.state.S & ~this.state.bs;
		this.state.bs = this.state.aY ^ this.state.bs;
		this.state.bk = this.state.bs ^ this.state.bk;
		this.state.at = this.state.bk ^ this.state.at;
		this.state.aR = this.state.at ^ this.state.aR;
		this.state.bl = this.state.aR ^ this.state.bl;
		// bl and j are split: aR = j & ~bl, bk = bl & j, aW = bl & ~j, at = bl ^ j. With bl = 1, j
		// = 0: aR = 0, bk = 0, aW = 1, at = 1.
		this.state.aR = this.state.j & ~this.state.bl;
		this.state.at = this.state.bE & this.state.aR;
		this.state.bk = this.state.bl & this.state.j;
		this.state.aY = this.state.bE & this.state.bk;
		this.state.aY = this.state.aR ^ this.state.aY;
		// aY = al | (aR ^ (bE & bk)), and aR becomes aW ^ (al & bE & ~(j | bl)), reading aW while
		// it still holds j ^ bE from the earlier j split.
		this.state.aY = this.state.al | this.state.aY;
		this.state.aR = this.state.j | this.state.bl;
		this.state.aR = this.state.bE & ~this.state.aR;
		this.state.aR &= this.state.al;
		this.state.aR = this.state.aW ^ this.state.aR;
		this.state.aW = this.state.bl & ~this.state.j;
		this.state.S = this.state.bE & this.state.aW;
		this.state.S = this.state.aW ^ this.state.S;
		this.state.S &= this.state.al;
		this.state.at = this.state.aW ^ this.state.at;
		this.state.cm = this.state.al | this.state.at;
		this.state.at &= this.state.al;
		this.state.aW = this.state.j | this.state.aW;
		this.state.am = this.state.bE & this.state.aW;
		this.state.am = this.state.bk ^ this.state.am;
		this.state.at = this.state.am ^ this.state.at;
		this.state.aW ^= this.state.bE;
		this.state.aW = this.state.al & this.state.aW;
		this.state.aW = this.state.bM ^ this.state.aW;
		this.state.aW = this.state.aL & ~this.state.aW;
		this.state.bM = this.state.bl & ~this.state.al;
		this.state.bM = this.state.bS ^ this.state.bM;
		this.state.bM = this.state.aL & ~this.state.bM;
		this.state.bM = this.state.at ^ this.state.bM;
		this.state.bM &= ~this.state.bi;
		this.state.at = this.state.bl ^ this.state.j;
		this.state.bO = this.state.at ^ this.state.bO;
		this.state.bO = this.state.aL & this.state.bO;
		this.state.bO = this.state.aR ^ this.state.bO;
		this.state.aR = this.state.bE & ~this.state.at;
		this.state.aR = this.state.j ^ this.state.aR;
		this.state.bS = this.state.al | this.state.aR;
		this.state.aR = this.state.al | this.state.aR;
		this.state.am = this.state.bE & ~this.state.at;
		this.state.am = this.state.bl ^ this.state.am;
		this.state.aR = this.state.am ^ this.state.aR;
		this.state.aR = this.state.aL & ~this.state.aR;
		this.state.aR = this.state.cm ^ this.state.aR;
		this.state.aR &= ~this.state.bi;
		this.state.cm = this.state.bE & ~this.state.at;
		this.state.cm = this.state.al | this.state.cm;
		this.state.bk = this.state.bE & ~this.state.bl;
		this.state.bk = this.state.at ^ this.state.bk;
		this.state.bk ^= this.state.al;
		// E absorbs aR ^ t ^ aY ^ bI, where bI = bl ^ (bE & ~j) and t is the value kept from the j
		// split; r then loses every lane where the new E is set.
		this.state.bI = this.state.bl ^ this.state.bI;
		this.state.aY = this.state.bI ^ this.state.aY;
		this.state.t = this.state.aY ^ this.state.t;
		this.state.aR = this.state.t ^ this.state.aR;
		this.state.E = this.state.aR ^ this.state.E;
		this.state.r &= ~this.state.E;
		// O absorbs bM ^ bk ^ (aL & bI), where bM = (at ^ (aL & ~(bS ^ (bl & ~al)))) & ~bi and bS
		// still holds bE & ~j.
		this.state.aR = this.state.aL & this.state.bI;
		this.state.aR = this.state.bk ^ this.state.aR;
		this.state.bM = this.state.aR ^ this.state.bM;
		this.state.O = this.state.bM ^ this.state.O;
		// O and y are split with G as mask: bM = O ^ y, bk = O & ~y, ae = y & ~O, bx = y & ~ae
		// (which is y & O), and t, aY start as O & ~y & ~G. With O = 1, y = 0, G = 0: bM = 1, bk =
		// 1, ae = 0, bx = 0, t = 1.
		this.state.bM = this.state.O ^ this.state.y;
		this.state.aR = this.state.G | this.state.O;
		this.state.aR = this.state.bM ^ this.state.aR;
		this.state.bk = this.state.O & ~this.state.y;
		this.state.t = this.state.bk & ~this.state.G;
		this.state.aY = this.state.bk & ~this.state.G;
		this.state.cl = this.state.y | this.state.bk;
		this.state.ct = this.state.cl & ~this.state.G;
		this.state.bG = this.state.cl & ~this.state.G;
		this.state.bG = this.state.y ^ this.state.bG;
		this.state.ai = this.state.bk ^ this.state.ai;
		this.state.cB = this.state.bk & ~this.state.G;
		this.state.cB = this.state.y ^ this.state.cB;
		this.state.aT = this.state.O | this.state.y;
		this.state.au = this.state.aT ^ this.state.au;
		this.state.aT = this.state.O & ~this.state.G;
		this.state.ae = this.state.y & ~this.state.O;
		this.state.aY = this.state.ae ^ this.state.aY;
		this.state.bx = this.state.y & ~this.state.ae;
		this.state.ct = this.state.bx ^ this.state.ct;
		this.state.aD = this.state.G | this.state.bx;
		this.state.aD = this.state.ae ^ this.state.aD;
		this.state.cD = this.state.ae & ~this.state.G;
		this.state.cD = this.state.cl ^ this.state.cD;
		this.state.cl = this.state.ae ^ this.state.G;
		this.state.aQ = this.state.O & ~this.state.G;
		this.state.aQ = this.state.O ^ this.state.aQ;
		this.state.cp = this.state.O & this.state.y;
		this.state.cp &= ~this.state.G;
		this.state.cp = this.state.bx ^ this.state.cp;
		// m absorbs bO ^ (bi | (cm ^ (aL & (bI ^ bS)))), with bS = al | aR and cm = bI ^ (al | (bE
		// & ~at)).
		this.state.bS = this.state.bI ^ this.state.bS;
		this.state.bS = this.state.aL & this.state.bS;
		this.state.cm = this.state.bI ^ this.state.cm;
		this.state.bS = this.state.cm ^ this.state.bS;
		this.state.bS |= this.state.bi;
		this.state.bS = this.state.bO ^ this.state.bS;
		this.state.m = this.state.bS ^ this.state.m;
		// A absorbs aW ^ (bi | (S ^ (aL & (am ^ (al & ~bS))))), with bS reused as at ^ (bE & bl);
		// bi is ORed in before aW is added, so a bi lane flips A exactly when aW is 0 there.
		this.state.bS = this.state.bE & this.state.bl;
		this.state.bS = this.state.at ^ this.state.bS;
		this.state.at = this.state.al & this.state.bS;
		this.state.at = this.state.bI ^ this.state.at;
		this.state.aW = this.state.at ^ this.state.aW;
		this.state.bS = this.state.al & ~this.state.bS;
		this.state.bS = this.state.am ^ this.state.bS;
		this.state.bS = this.state.aL & this.state.bS;
		this.state.bS = this.state.S ^ this.state.bS;
		this.state.bS = this.state.bi | this.state.bS;
		this.state.bS = this.state.aW ^ this.state.bS;
		this.state.A = this.state.bS ^ this.state.A;
		// The closing steps select the e/Y split by A, then by the twice-updated Q and by bu: bS =
		// Q & ~(e ^ (A & e)) is Q & ~(e & ~A), and at = (Y ^ e) & ~A. With e = 1, A = 0, Q = 1: e
		// & ~A = 1, so bS = 0.
		this.state.bS = this.state.A & this.state.e;
		this.state.bS = this.state.e ^ this.state.bS;
		this.state.bS = this.state.Q & ~this.state.bS;
		this.state.aW = this.state.A & this.state.cy;
		this.state.aW = this.state.e ^ this.state.aW;
		this.state.S = this.state.Q & ~this.state.aW;
		this.state.aW = this.state.Q & ~this.state.aW;
		this.state.am = this.state.e ^ this.state.A;
		this.state.am = this.state.Q & ~this.state.am;
		this.state.at = this.state.A & this.state.bJ;
		this.state.at = this.state.bJ ^ this.state.at;
		this.state.bI = this.state.Q & ~this.state.A;
		this.state.bO = this.state.A & this.state.e;
		this.state.bO = this.state.cE ^ this.state.bO;
		this.state.bO = this.state.Q & ~this.state.bO;
		// cm = cz ^ (A & ~cy) joins bI and bS, bS loses its bu lanes, and aq = bI ^ (bu | (A & ~(e
		// | Y) & ~Q)), since aq still holds e | Y.
		this.state.cm = this.state.A & ~this.state.cy;
		this.state.cm = this.state.cz ^ this.state.cm;
		this.state.bI = this.state.cm ^ this.state.bI;
		this.state.bS = this.state.cm ^ this.state.bS;
		this.state.bS &= ~this.state.bu;
		this.state.cm = this.state.A & ~this.state.e;
		this.state.cm = this.state.cz ^ this.state.cm;
		this.state.cm = this.state.Q & this.state.cm;
		this.state.bx = this.state.A & this.state.cz;
		this.state.bx = this.state.cz ^ this.state.bx;
		this.state.cs = this.state.A & ~this.state.cz;
		this.state.cs = this.state.Y ^ this.state.cs;
		this.state.am = this.state.cs ^ this.state.am;
		this.state.am &= ~this.state.bu;
		this.state.aq = this.state.A & ~this.state.aq;
		this.state.aq &= ~this.state.Q;
		this.state.aq = this.state.bu | this.state.aq;
		this.state.aq = this.state.bI ^ this.state.aq;
		// bI is reused as Q & ~(cE ^ (A & Y)), cs as (at ^ (Q & ~(A & e))) & ~bu, and am as (Y ^
		// (A & ~cz) ^ (Q & ~(e ^ A))) & ~bu.
		this.state.bI = this.state.A & this.state.Y;
		this.state.bI = this.state.cE ^ this.state.bI;
		this.state.bI = this.state.Q & ~this.state.bI;
		this.state.cs = this.state.A & this.state.e;
		this.state.cs = this.state.Q & ~this.state.cs;
		this.state.cs = this.state.at ^ this.state.cs;
		this.state.cs &= ~this.state.bu;
		// b gains e ^ (A & ~cz) on top of Q & ~cy, and aw absorbs b on top of bu | (Y ^ (Q &
		// ~cE)). With Q = 1, e = 1, Y = 1, A = 0, bu = 0: b = 1 ^ 1 = 0 and aw = (0 | (1 ^ 0)) ^ 0
		// = 1.
		this.state.cv = this.state.A & ~this.state.cz;
		this.state.cv = this.state.e ^ this.state.cv;
		this.state.b = this.state.cv ^ this.state.b;
		this.state.aw = this.state.b ^ this.state.aw;

	}
}
