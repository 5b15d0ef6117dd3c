/*
 * Render layer that draws a fixed toilet mesh on visible players, tinted by their armor. submit
 * loads the mesh through ToiletModelData.init, tilts it when crouching inside a pushed pose, picks
 * one color per armor slot with getArmorColor, and passes the arrays to submitPart. The geometry
 * callback transforms each vertex by the current pose, renormalizes its normal, and colors it by
 * which third of the model's height it falls in.
 */
package zalnefen.skibidislicers.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import zalnefen.skibidislicers.SkibidiSlicers;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import org.joml.Vector3f;

public class ToiletFeatureRenderer extends RenderLayer<AvatarRenderState, PlayerModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(SkibidiSlicers.MOD_ID, "textures/entity/toilet.png");
    /**
     * Scratch vectors shared by every instance and call; each vertex overwrites them before
     * reading, so no vector is allocated per vertex.
     */
    private static final Vector3f TEMP_POS = new Vector3f();
    private static final Vector3f TEMP_NORM = new Vector3f();

    public ToiletFeatureRenderer(RenderLayerParent<AvatarRenderState, PlayerModel> renderer) {
        super(renderer);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, AvatarRenderState state, float yRot, float xRot) {
        // Returning before init means the mesh is first loaded only when a visible player is
        // drawn.
        if (state.isInvisible) return;
        ToiletModelData.init();

        // Balanced by popPose below so the crouch transform does not leak into later layers.
        poseStack.pushPose();

        // 플레이어 크라우칭 오프셋 보정
        if (state.isCrouching) {
            // Order matters: the later 0.05 nudge down and back is applied in the frame already
            // tilted by 15 degrees.
            poseStack.translate(0.0F, 0.125F, 0.0F);
            poseStack.mulPose(Axis.XP.rotationDegrees(15.0F)); // 15도 기울임
            poseStack.translate(0.0F, -0.05F, -0.05F);
        }

        // 각 구간별로 갑옷 색상 적용
        int chestColor = getArmorColor(state.chestEquipment);
        int legsColor = getArmorColor(state.legsEquipment);
        int bootsColor = getArmorColor(state.feetEquipment);

        submitPart(poseStack, submitNodeCollector, lightCoords, state, TEXTURE, ToiletModelData.POS, ToiletModelData.UV, ToiletModelData.NORMAL, chestColor, legsColor, bootsColor);

        poseStack.popPose();
    }

    private void submitPart(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, AvatarRenderState state, Identifier texture, float[] positions, float[] uvs, float[] normals, int chestColor, int legsColor, int bootsColor) {
        submitNodeCollector.submitCustomGeometry(poseStack, RenderTypes.entitySolid(texture), (pose, buffer) -> {
            int overlay = LivingEntityRenderer.getOverlayCoords(state, 0.0F);
            // Expects uvs and normals to hold the same vertex count, at two and three floats per
            // vertex.
            int count = positions.length / 3;

            for(int i = 0; i < count; ++i) {
                float x = positions[i * 3];
                float y = positions[i * 3 + 1];
                float z = positions[i * 3 + 2];
                float u = uvs[i * 2];
                float v = uvs[i * 2 + 1];
                float nx = normals[i * 3];
                float ny = normals[i * 3 + 1];
                float nz = normals[i * 3 + 2];

                pose.pose().transformPosition(x, y, z, TEMP_POS);
                pose.transformNormal(nx, ny, nz, TEMP_NORM);

                // The pose can scale normals, so they are renormalized; a length near zero falls
                // back to straight up (0, 1, 0).
                float normLen = (float)Math.sqrt(TEMP_NORM.x() * TEMP_NORM.x() + TEMP_NORM.y() * TEMP_NORM.y() + TEMP_NORM.z() * TEMP_NORM.z());
                float normX = normLen > 0.0001f ? TEMP_NORM.x() / normLen : 0.0f;
                float normY = normLen > 0.0001f ? TEMP_NORM.y() / normLen : 1.0f;
                float normZ = normLen > 0.0001f ? TEMP_NORM.z() / normLen : 0.0f;

                // Y 좌표에 따라 색상 결정
                int vertexColor;
                // Uses the untransformed model y, so the bands do not move when crouching. With
                // minY 0 and maxY 1.5 the cuts are 0.5 and 1.0: y 1.2 is chest, y 0.5 is legs, y
                // 0.3 is boots.
                if (y >= ToiletModelData.yThird2) {
                    vertexColor = chestColor; // 상단 1/3
                } else if (y >= ToiletModelData.yThird1) {
                    vertexColor = legsColor; // 중단 1/3
                } else {
                    vertexColor = bootsColor; // 하단 1/3
                }

                buffer.addVertex(TEMP_POS.x(), TEMP_POS.y(), TEMP_POS.z(), vertexColor, u, v, overlay, lightCoords, normX, normY, normZ);
            }
        });
    }

    /**
     * Matches substrings of the item's lowercased toString in order, and the first match wins. -1
     * equals 0xFFFFFFFF, so empty slots and unknown items both draw untinted.
     */
    private int getArmorColor(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return -1; // 갑옷이 없으면 원본 색상 (White)

        // 아이템 이름으로 간단히 판정
        String id = stack.getItem().toString().toLowerCase();
        if (id.contains("leather")) {
            // 가죽 갑옷은 커스텀 염색이 가능하므로 컴포넌트 확인
            return DyedItemColor.getOrDefault(stack, 0xA06540) | 0xFF000000;
        }
        if (id.contains("iron")) return 0xFFD8D8D8;
        if (id.contains("gold")) return 0xFFE6C433;
        if (id.contains("diamond")) return 0xFF33E6E6;
        if (id.contains("netherite")) return 0xFF4A4A4A;
        if (id.contains("chainmail")) return 0xFF808080;

        // 그 외 갑옷은 원본 색상 (White)
        return 0xFFFFFFFF;
    }
}
