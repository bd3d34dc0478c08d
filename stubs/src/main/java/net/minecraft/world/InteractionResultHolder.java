// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
  public static <T> InteractionResultHolder<T> pass(T object) {
    return new InteractionResultHolder<>(InteractionResult.PASS, object);
  }
  public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) {
    return new InteractionResultHolder<>(InteractionResult.sidedSuccess(isClientSide), object);
  }
}
