#!/usr/bin/env bash
# Puts the AARs that Maven copied into <target>/aars onto the class path (their classes.jar and
# libs/*.jar unzipped into <target>/classes), then links this library's resources with theirs
# through aapt: R for this package and every AAR package, and the resource table Robolectric reads.
set -euo pipefail
T="$1"; ANDROID_JAR="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/assets"
RES_ARGS=(); PKGS=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
    done
    rm -rf "$T/classes/META-INF"
    # Debian's aapt rejects <id name="x"/> in values; it takes the <item type="id"> form.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# The stand-ins in stubs/ that use their own R get it here too.
PKGS+=(com.wgd.wgdfilepickerlib)
EXTRA="$(IFS=:; echo "${PKGS[*]}")"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$T/generated-sources/r" -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" -S "$BASE/stubs/res" "${RES_ARGS[@]}" \
  -I "$ANDROID_JAR" --extra-packages "$EXTRA" -F "$T/resources.ap_"
