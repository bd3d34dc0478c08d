/*
 * Plays a generated sine tone through Java Sound on the client while a player holds this wand in
 * either hand. inventoryTick records when the wand was last seen held, then starts the tone or
 * asks it to stop. startSound runs a loop on one background thread that writes 16-bit samples
 * until the stop flag is set or the hold time goes stale. stopSoundInternal then releases the
 * audio line and clears playing. The volatile fields carry state between the game thread and the
 * audio thread, and they belong to the item instance, so every stack of this item shares them.
 */
package pink.reidlab.tenpercentoff.items;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nonnull;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SineWandItem extends Item {
    private static final RandomSource RANDOM = RandomSource.create();
    private static final float SAMPLE_RATE = 44100.0f;
    private static final double BASE_FREQUENCY = 440.0; // A4 note
    private static final double PITCH_VARIATION = 200.0; // Hz to shift up or down
    private static final int MIN_PITCH_CHANGE_MS = 500; // Minimum time between pitch changes
    private static final int MAX_PITCH_CHANGE_MS = 2000; // Maximum time between pitch changes
    private static final int HELD_TIMEOUT_MS = 500; // Stop when no tick has seen it held for this long

    private final ExecutorService soundExecutor = Executors.newSingleThreadExecutor();
    private SourceDataLine line = null;
    private volatile boolean playing = false;
    private volatile boolean shouldStop = false;
    /**
     * Wall-clock milliseconds of the last tick that saw the wand held. The audio loop compares
     * against this value, so the tone also ends when ticks stop arriving.
     */
    private volatile long lastHeld = 0;

    public SineWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(@Nonnull ItemStack stack, @Nonnull Level level, @Nonnull Entity entity, int slotId, boolean isSelected) {
        // The tone is local to the player's client, so server-side ticks return at once.
        if (!level.isClientSide()) {
            return;
        }

        if (entity instanceof Player player) {
            // A wand in either hand counts, so another wand stack cannot stop the tone.
            boolean isHeld = player.getMainHandItem().is(this) || player.getOffhandItem().is(this);
            if (isHeld) lastHeld = System.currentTimeMillis();
            
            if (isHeld && !playing) {
                startSound();
            } else if (!isHeld && playing) {
                stopSound();
            }
        }
    }

    @Override
    public boolean onDroppedByPlayer(@Nonnull ItemStack item, @Nonnull Player player) {
        // Dropping only sets the stop flag. The audio thread notices it and closes the line
        // itself.
        if (playing) {
            stopSound();
        }
        return super.onDroppedByPlayer(item, player);
    }

    private void startSound() {
        if (playing) return;
        
        // playing is set before the task is submitted, so ticks that arrive while the task waits
        // do not submit a second loop. The audio thread clears it when done.
        playing = true;
        shouldStop = false;
        
        soundExecutor.submit(() -> {
            try {
                // 44.1 kHz, 16-bit, mono, signed, little-endian, which the byte packing below must
                // match.
                AudioFormat format = new AudioFormat(SAMPLE_RATE, 16, 1, true, false);
                line = AudioSystem.getSourceDataLine(format);
                line.open(format);
                line.start();
                
                // 1024 bytes hold 512 samples, about 11.6 ms of audio at 44100 Hz, so the hold
                // timeout is checked about that often.
                byte[] buf = new byte[1024];
                double phase = 0.0;
                double frequency = BASE_FREQUENCY;
                long lastPitchChange = System.currentTimeMillis();
                
                while (!shouldStop && System.currentTimeMillis() - lastHeld < HELD_TIMEOUT_MS) {
                    // Random pitch changes every random interval
                    long now = System.currentTimeMillis();
                    // The threshold is drawn again on each pass as 500 + nextInt(1501), which
                    // gives 500 to 2000 ms. The pitch changes on the first pass where the elapsed
                    // time reaches that pass's draw.
                    if (now - lastPitchChange >= MIN_PITCH_CHANGE_MS + RANDOM.nextInt(
                            MAX_PITCH_CHANGE_MS - MIN_PITCH_CHANGE_MS + 1)) {
                        // The new pitch is uniform in 440 ± 200, so it falls between 240 and 640
                        // Hz. Phase carries over, so the wave does not jump.
                        frequency = BASE_FREQUENCY + (RANDOM.nextDouble() * 2 - 1) * PITCH_VARIATION;
                        lastPitchChange = now;
                    }
                    
                    for (int i = 0; i < buf.length && !shouldStop; i += 2) {
                        // The amplitude is 0.3 of full scale, about ±9830.
                        short sample = (short)(Math.sin(phase) * Short.MAX_VALUE * 0.3); // Reduced volume
                        
                        // Low byte goes first to match the little-endian format.
                        buf[i] = (byte)(sample & 0xff);
                        buf[i + 1] = (byte)((sample >> 8) & 0xff);
                        
                        // Phase advances by 2π·f/44100 per sample, about 0.0627 rad at 440 Hz, and
                        // it is never wrapped.
                        phase += (float) (2.0 * Math.PI) * frequency / SAMPLE_RATE;
                    }
                    
                    if (line != null) {
                        line.write(buf, 0, buf.length);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This runs on every exit, including a failed open, so playing returns to false
                // and a later hold can start the tone again.
                stopSoundInternal();
            }
        });
    }

    private void stopSound() {
        // This only requests the stop. The line is torn down on the audio thread.
        shouldStop = true;
    }
    
    private void stopSoundInternal() {
        if (line != null) {
            // drain lets the buffered samples finish playing before the line is stopped and
            // closed.
            line.drain();
            line.stop();
            line.close();
            line = null;
        }
        playing = false;
    }
}
