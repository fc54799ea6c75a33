/*
 * Keeps a 32-slot generator state in static long fields plus a cursor, and offers nextInt and
 * nextLong along with a cached seed exposed through many aliases. nextInt reads several slots
 * relative to the cursor and mixes them with shifts and XOR. It then writes slots back and steps
 * the cursor back by one. intSeed and longSeed store their seed in cachedSeed under a lock, taken
 * from a class hash or, if the class lookup throws, from ten nextLong draws. All state is static
 * and nextInt takes no lock, so concurrent callers can interleave.
 */
package app.reflect;

public class RandomBits {
  /**
   * Thirty-two slots hold the generator state; readSlot uses only their low 32 bits, and values
   * written back are sign-extended ints.
   */
  public static long slot0 = 1160544505509645221L;
  public static long slot1 = 6534444538992078068L;
  public static long slot2 = 1275291481269010713L;
  public static long slot3 = 364649032404538132L;
  public static long slot4 = 136396954750659986L;
  public static long slot5 = 515398947991616691L;
  public static long slot6 = 6936024099961409182L;
  public static long slot7 = 4413308300787503777L;
  public static long slot8 = 6272290804207237536L;
  public static long slot9 = 2068250961819144196L;
  public static long slot10 = 1707828058488849086L;
  public static long slot11 = 8303083885779964945L;
  public static long slot12 = 7988566288248169214L;
  public static long slot13 = 3642140352584178937L;
  public static long slot14 = 3255071968945148267L;
  public static long slot15 = 7065544190505861558L;
  public static long slot16 = 4945395566476539551L;
  public static long slot17 = 4765183842651337693L;
  public static long slot18 = 904149461993114119L;
  public static long slot19 = 3061399375695715572L;
  public static long slot20 = 2223710344841492925L;
  public static long slot21 = 5554558866582166751L;
  public static long slot22 = 4180537752100473111L;
  public static long slot23 = 8563904936548252084L;
  public static long slot24 = 4422171138564092432L;
  public static long slot25 = 4039295857846346991L;
  public static long slot26 = 7411074126628604082L;
  public static long slot27 = 7340778449429114647L;
  public static long slot28 = 6496100136116263580L;
  public static long slot29 = 4513980659372755173L;
  public static long slot30 = 8752922525681271181L;
  public static long slot31 = 7849527602351181724L;
  /**
   * Set to true only in the catch branches of intSeed and longSeed; until then each seed call
   * repeats its lookup.
   */
  public static boolean seeded = false;
  /**
   * Result of the last seed computation, shared by intSeed and longSeed.
   */
  public static long cachedSeed = 32L;
  /**
   * Slot index that nextInt reads from; nextInt keeps it in 0..31.
   */
  public static int cursor = 0;
  public static Object lock = new Object();

  /**
   * Returns the low 32 bits of the chosen slot; any index outside 0..31 reads as 0.
   */
  public static int readSlot(int index) {
    switch (index) {
      case 0: return (int)slot0;
      case 1: return (int)slot1;
      case 2: return (int)slot2;
      case 3: return (int)slot3;
      case 4: return (int)slot4;
      case 5: return (int)slot5;
      case 6: return (int)slot6;
      case 7: return (int)slot7;
      case 8: return (int)slot8;
      case 9: return (int)slot9;
      case 10: return (int)slot10;
      case 11: return (int)slot11;
      case 12: return (int)slot12;
      case 13: return (int)slot13;
      case 14: return (int)slot14;
      case 15: return (int)slot15;
      case 16: return (int)slot16;
      case 17: return (int)slot17;
      case 18: return (int)slot18;
      case 19: return (int)slot19;
      case 20: return (int)slot20;
      case 21: return (int)slot21;
      case 22: return (int)slot22;
      case 23: return (int)slot23;
      case 24: return (int)slot24;
      case 25: return (int)slot25;
      case 26: return (int)slot26;
      case 27: return (int)slot27;
      case 28: return (int)slot28;
      case 29: return (int)slot29;
      case 30: return (int)slot30;
      case 31: return (int)slot31;
      default: return 0;
    }
  }

  /**
   * Stores value sign-extended into the chosen slot; indexes outside 0..31 are ignored.
   */
  public static void writeSlot(int index, int value) {
    switch (index) {
      case 0: slot0 = (long)value; break;
      case 1: slot1 = (long)value; break;
      case 2: slot2 = (long)value; break;
      case 3: slot3 = (long)value; break;
      case 4: slot4 = (long)value; break;
      case 5: slot5 = (long)value; break;
      case 6: slot6 = (long)value; break;
      case 7: slot7 = (long)value; break;
      case 8: slot8 = (long)value; break;
      case 9: slot9 = (long)value; break;
      case 10: slot10 = (long)value; break;
      case 11: slot11 = (long)value; break;
      case 12: slot12 = (long)value; break;
      case 13: slot13 = (long)value; break;
      case 14: slot14 = (long)value; break;
      case 15: slot15 = (long)value; break;
      case 16: slot16 = (long)value; break;
      case 17: slot17 = (long)value; break;
      case 18: slot18 = (long)value; break;
      case 19: slot19 = (long)value; break;
      case 20: slot20 = (long)value; break;
      case 21: slot21 = (long)value; break;
      case 22: slot22 = (long)value; break;
      case 23: slot23 = (long)value; break;
      case 24: slot24 = (long)value; break;
      case 25: slot25 = (long)value; break;
      case 26: slot26 = (long)value; break;
      case 27: slot27 = (long)value; break;
      case 28: slot28 = (long)value; break;
      case 29: slot29 = (long)value; break;
      case 30: slot30 = (long)value; break;
      case 31: slot31 = (long)value; break;
      default: break;
    }
  }

  /**
   * Returns x XOR x unsigned-shifted right; for shift 8 and x 0x1234 that is 0x1234 ^ 0x12 =
   * 0x1226.
   */
  public static int shiftXor(int shift, int x) {
    return (x >>> shift) ^ x;
  }

  /**
   * Returns x XOR x shifted left by -shift, with Java using only the low five bits of the count;
   * shift -1 and x 1 give 1 ^ 2 = 3.
   */
  public static int rotateMix(int shift, int x) {
    int rotated = x << -shift;
    return ((~x & rotated) | (~rotated & x));
  }

  public static int nextInt() {
    int cursor_initial = cursor;
    // (a&b)+(a|b) equals a+b, so this is cursor+31, and the next line's v+31-(v|31) equals v&31;
    // cursor 0 yields slot 31, the slot before the cursor modulo 32.
    int cursor_plus32 = (cursor_initial & 0x1f) + (cursor_initial | 0x1f);
    int plus32MinusSlotBase = (cursor_plus32 + 31 - (cursor_plus32 | 0x1f));
    int readPlus32 = readSlot(plus32MinusSlotBase);
    int cursorRead = readSlot(cursor);
    int xor_m3 = cursor_initial ^ 3;
    int and_needs_cursor = cursor_initial & 3;
    int shl_carry = and_needs_cursor << 1;
    int m3 = xor_m3;
    // add 3 to the cursor with a carry loop
    while (shl_carry != 0) {
      int xor_m3v = m3 ^ shl_carry;
      int and_m3 = m3 & shl_carry;
      m3 = xor_m3v;
      shl_carry = and_m3 << 1;
    }
    // Masking gives (cursor+3)&31, so cursor 30 reads slot 1.
    int slotIdxBase = (m3 + 31 - (m3 | 0x1f));
    int readedM3 = readSlot(slotIdxBase);
    int shiftXorV = shiftXor(8, readedM3);
    int notCursorRead = (~cursorRead);
    int notShiftXorV = (~shiftXorV);
    // (a|b)&(~a|~b) is a XOR b, so intermediate is the cursor slot XOR the shiftXor of the slot
    // three ahead.
    int intermediate = ((cursorRead | shiftXorV) & (notCursorRead | notShiftXorV));
    int reInitCursor = cursor;
    int k3 = 24;
    int k3Result;
    // Adds 24 to the cursor by repeated XOR and carry; the masked result picks the slot 24 ahead,
    // which is the slot 8 behind.
    while (true) {
      int reInit_plus_24 = (reInitCursor ^ k3);
      int k3_plus_and = (reInitCursor & k3);
      reInitCursor = reInit_plus_24;
      k3Result = k3_plus_and << 1;
      if (k3Result == 0) {
        break;
      }
      k3 = k3Result;
    }
    int k5 = readSlot(reInitCursor & 31);
    int rotateK5 = rotateMix(-19, k5);
    int shiftK33 = rotateMix(-14, readSlot((cursor + 10) & 31));
    int notShiftK33 = (~shiftK33);
    int notRotateK5 = (~rotateK5);
    // XORs two left-shift mixes: the slot 24 ahead shifted by 19 and the slot 10 ahead shifted by
    // 14.
    int rotateInter = ((notShiftK33 & rotateK5) | (notRotateK5 & shiftK33));
    // The cursor slot is overwritten only after every read above, so those reads see the state
    // from before this call.
    writeSlot(cursor, ((~rotateInter & intermediate) | (~intermediate & rotateInter)));
    int cursorPlusShift = (cursor + 31);
    int readPlus32ToRotate = rotateMix(-11, readPlus32);
    int rotateIntermediate = rotateMix(-7, intermediate);
    int notIntermediateXor = (~rotateIntermediate);
    int notPlus32Xor = (~readPlus32ToRotate);
    int finalRotateXor = ((notIntermediateXor & readPlus32ToRotate) | (notPlus32Xor & rotateIntermediate));
    int rotate9or13 = rotateMix(-13, rotateInter);
    // Writes the slot before the cursor from its old value, read at the start, mixed with
    // intermediate and rotateInter.
    writeSlot(((cursorPlusShift + 31) - (cursorPlusShift | 0x1F)), (finalRotateXor ^ rotate9or13));

    // add 31 to the cursor with a carry loop
    int nextCursor = cursor;
    int carry31 = 31;
    while (carry31 != 0) {
      int sum31 = nextCursor ^ carry31;
      carry31 = (nextCursor & carry31) << 1;
      nextCursor = sum31;
    }

    // Adding 31 and masking steps the cursor back one slot, so cursor 0 becomes 31.
    cursor = nextCursor & 31;

    Class<?> caller = RandomBits.class;
    if (caller.isMemberClass()) {
      writeSlot(cursor, -1 - ((-1 - readPlus32) & (-1 - rotateInter)));
    }

    // Returns the slot written just above, which the cursor now points at, unless the branch above
    // rewrote it.
    return readSlot(cursor);
  }

  /**
   * Calls nextInt twice and masks the second draw to 32 unsigned bits so its sign cannot fill the
   * high half; high 1 and low -1 give 0x1FFFFFFFF.
   */
  public static long nextLong() {
    int high = nextInt();
    int low = nextInt();
    return ((long)high << 32) | (low & 0xffffffffL);
  }

  /**
   * Returns cachedSeed when seeded is set. Otherwise, under lock, it derives the seed from the
   * hash of a class found by name, or, if that lookup throws, from ten nextLong draws.
   */
  public static int intSeed() {
    if (seeded) return (int)cachedSeed;
    synchronized (lock) {
      if (seeded) return (int)cachedSeed;
      try {
        Class<?> seedClass = Class.forName("%%=");
        int h1 = seedClass.hashCode();
        int h2 = h1;

        // (h|1)+(h&1) equals h+1 for any h: hash 6 gives 7+0=7 and hash 7 gives 7+1=8; the carry
        // loop below performs that addition.
        int r1 = h1 | 1;
        int r2 = h2 & 1;
        int continueLoop = r2;
        int sum = r1;
        while (continueLoop != 0) {
          int toggled = sum ^ continueLoop;
          int andBits = sum & continueLoop;
          sum = toggled;
          continueLoop = andBits << 1;
        }
        cachedSeed = (long)sum;
      } catch (Exception e) {
        long round = 0L;
        // The inner carry loop adds 1 to round, so this runs ten times, keeps the last nextLong
        // and advances nextInt twenty times.
        while (round < 10L) {
          cachedSeed = nextLong();
          long carry = 1L;
          while (carry != 0L) {
            long next = round ^ carry;
            carry = (round & carry) << 1;
            round = next;
          }
        }
        seeded = true;
      }
    }
    return (int)cachedSeed;
  }

  /**
   * Same scheme as intSeed but returns the full long; the hash plus 1 is an int sum, so a hash of
   * Integer.MAX_VALUE wraps to Integer.MIN_VALUE before widening.
   */
  public static long longSeed() {
    if (seeded) {
      return cachedSeed;
    }
    synchronized (lock) {
      if (!seeded) {
        try {
          Class<?> clazz = Class.forName("4${");
          int hashVal = clazz.hashCode();
          cachedSeed = hashVal + 1;
        } catch (Exception e) {
          for (long round = 0L; round < 10L; round += 1L) {
            cachedSeed = nextLong();
          }
          seeded = true;
        }
      }
    }
    return cachedSeed;
  }

  /**
   * This and every method below returns intSeed(), so they all share the same cached value and
   * seeding side effects.
   */
  public static int currentBits() {
    return intSeed();
  }

  public static int get() {
    return intSeed();
  }

  public static int getCachedHashCode() {
    return intSeed();
  }

  public static int getInitialSeedIndex() {
    return intSeed();
  }

  public static int getRandomInt() {
    return intSeed();
  }

  public static int key() {
    return intSeed();
  }

  public static int mask() {
    return intSeed();
  }

  public static int next() {
    return intSeed();
  }

  public static int nextBits() {
    return intSeed();
  }

  public static int nextIntState() {
    return intSeed();
  }

  public static int seed() {
    return intSeed();
  }

  public static int value() {
    return intSeed();
  }
}
