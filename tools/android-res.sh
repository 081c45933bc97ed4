#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the classes of every AAR on the class path
# and compiles src/main/res with every AAR's res into R classes and a resource package.
# $1 = file holding the AAR paths (dependency:build-classpath), $2 = target dir.
set -euo pipefail
list=$1; target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aars"; rm -rf "$aars" "$target/generated-sources/r"; mkdir -p "$aars" "$target/classes" "$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
args=(); pkgs=()
for aar in $(tr ':' ' ' < "$list"); do
  case "$aar" in *.aar) ;; *) continue ;; esac
  dir="$aars/$(basename "$aar" .aar)"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  # aapt v1 rejects a format= on attributes that the framework already defines, and <id> tags
  if [ -d "$dir/res/values" ]; then
    sed -i -E -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package --no-crunch -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
