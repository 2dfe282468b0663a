#!/bin/bash
# Turn the AAR dependencies listed by maven-dependency-plugin:build-classpath into
#  - their classes (classes.jar + libs/*.jar) unzipped into target/classes
#  - one resources apk (target/app.ap_) linked by aapt2 from the app's res/ + every AAR's res/
#  - R.java for the app package and for every library package whose classes use its R
# usage: aars.sh <basedir> <builddir> <app-package>
# env:   FRAMEWORK_RES  apk with the framework's resources.arsc for aapt2 -I
#        (default: Debian's API 29 /usr/share/android-framework-res/framework-res.apk)
# needs: aapt2 (Debian package aapt), android-framework-res, unzip, python3 (only for <macro>)
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
LIST=$T/aar-classpath.txt
AARS=$T/aars; FLAT=$T/aapt-flat; GEN=$T/generated-sources/aapt
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
# the libraries' part is redone only when the AAR list or the framework changes; the app's res always
STAMP=$T/aars.stamp; KEY="$(cat "$LIST") $FW"
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" == "$KEY" ] && [ -d "$T/classes/androidx" ]; then
  mapfile -t R_ARGS < "$T/aars.rargs"; mapfile -t PKGS < "$T/aars.pkgs"; LIBS_DONE=1
else
  rm -rf "$AARS" "$FLAT" "$STAMP"; LIBS_DONE=0
fi
rm -rf "$GEN"; mkdir -p "$AARS" "$FLAT" "$GEN" "$T/classes"

# build-classpath writes one ':'-separated line, direct deps first; overlays must go deepest first
mapfile -t aars < <(tr ':' '\n' < "$LIST" | grep '\.aar$' | tac)
if [ "$LIBS_DONE" == 0 ]; then
R_ARGS=(); PKGS=()
i=0
for aar in "${aars[@]}"; do
  i=$((i+1)); d=$AARS/$(printf %03d $i)-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # library R classes are not shipped in AARs: generate one for each package whose code uses it
  if [ -n "$pk" ] && [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -a -c "${pk//.//}/R\\\$")" != 0 ]; then PKGS+=("$pk"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [[ "$FW" == /usr/share/android-framework-res/* ]]; then
      # Debian's framework-res is API 29: android:lStar (API 31) is unknown. Keep the R field name
      # (R.styleable.ColorStateListItem_android_lStar, read by androidx.core) via a local attr.
      # ...and resource dirs for API 30+ (values-v31 etc.) name framework resources it lacks: drop them
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      { grep -rl 'name="android:lStar"' "$d/res" || true; } | xargs -r sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#'
    fi
    # Debian's aapt2 (Android 10) does not know <macro> (material >= 1.9): inline them
    if grep -rqs -e '<macro' "$d/res"; then python3 "$(dirname "$0")/inline_macros.py" "$d/res"; fi
    aapt2 compile --dir "$d/res" -o "$FLAT/$(basename "$d").zip"
    R_ARGS+=(-R "$FLAT/$(basename "$d").zip")
  fi
done
rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA
printf '%s\n' "${R_ARGS[@]}" > "$T/aars.rargs"; printf '%s\n' "${PKGS[@]}" > "$T/aars.pkgs"; echo "$KEY" > "$STAMP"
fi
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
for a in "$AARS"/*/assets; do [ -d "$a" ] && ASSETS+=(-A "$a"); done
APPRES=()
if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"; APPRES=(-R "$FLAT/app.zip")
fi
EXTRA=(); [ ${#PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
aapt2 link -o "$T/app.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --java "$GEN" --custom-package "$PKG" --auto-add-overlay "${R_ARGS[@]}" "${APPRES[@]}" "${ASSETS[@]}" "${EXTRA[@]}"
echo "aars.sh: ${#aars[@]} AARs, $(( ${#R_ARGS[@]} / 2 )) with res, R for $PKG + ${#PKGS[@]} library packages"
